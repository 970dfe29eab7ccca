/*
 * Adapts four parallel lists built by Chat to a RecyclerView. Each row's view type comes from
 * mDataSetTypes and chooses between the "mine" and "other" card layouts. Both layouts bind a
 * username, a message text and a profile image resource from the same position. The constructor
 * keeps references to the caller's lists rather than copying them. The row count comes from
 * mDataSetTypes, so the other three lists must be at least as long.
 */
package quarotia.com.homeless.activities.ChatSystem;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import quarotia.com.homeless.R;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        /**
         * A base holder with no views of its own. It lets onCreateViewHolder return either
         * subclass through one type.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
                public ViewHolder(View v) {
                        super(v);
                }
        }

        private static final String TAG = "CustomAdapter";

        private ArrayList<String> usernames = new ArrayList<>();
        private ArrayList<String> messages = new ArrayList<>();
        private ArrayList<Integer> profile = new ArrayList<>();
        private ArrayList<Integer> mDataSetTypes = new ArrayList<>();

        public CustomAdapter(ArrayList<Integer> mDataSetTypes, ArrayList<Integer> profile, ArrayList<String> usernames, ArrayList<String> messages) {
                this.mDataSetTypes = mDataSetTypes;
                this.usernames = usernames;
                this.messages = messages;
                this.profile = profile;
        }

        // Create view holder
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // create a new view
                View v;
                // Any view type other than MINE or OTHERS leaves vh null.
                ViewHolder vh = null;
                if(viewType == MINE){
                        v = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.card_chat_mine, viewGroup, false);
                        vh = new MineViewHolder(v);
                }else if(viewType == OTHERS){
                        v = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.card_chat_other, viewGroup, false);
                        vh = new OthersViewHolder(v);
                }
                return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

                // A holder's view type is the one it was created for, so this cast matches the
                // subclass built in onCreateViewHolder.
                if(viewHolder.getItemViewType() == MINE){
                        MineViewHolder holder = (MineViewHolder) viewHolder;

                        holder.$username.setText(usernames.get(position));
                        holder.$message.setText(messages.get(position));
                        holder.$image.setImageResource(profile.get(position));

                }else if(viewHolder.getItemViewType() == OTHERS){
                        OthersViewHolder holder = (OthersViewHolder) viewHolder;

                        holder.$username.setText(usernames.get(position));
                        holder.$message.setText(messages.get(position));
                        holder.$image.setImageResource(profile.get(position));
                }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
                // Uses only the type list for the count; usernames, messages and profile are then
                // read at the same positions.
                return mDataSetTypes.size();
        }

        @Override
        public int getItemViewType(int position) {
                // Returns the stored MINE/OTHERS value directly, and RecyclerView passes it back
                // to onCreateViewHolder as viewType.
                return mDataSetTypes.get(position);
        }

        /**
         * Looks up the same view ids as OthersViewHolder, but inside the card_chat_mine layout.
         */
        public class MineViewHolder extends ViewHolder {
                TextView $username;
                TextView $message;
                ImageView $image;

                public MineViewHolder(View v) {
                        super(v);
                        $username = (TextView) v.findViewById(R.id.$username);
                        $message = (TextView) v.findViewById(R.id.$message);
                        $image = (ImageView) v.findViewById(R.id.$image);
                }
        }

        public class OthersViewHolder extends ViewHolder {
                TextView $username;
                TextView $message;
                ImageView $image;

                public OthersViewHolder(View v) {
                        super(v);
                        $username = (TextView) v.findViewById(R.id.$username);
                        $message = (TextView) v.findViewById(R.id.$message);
                        $image = (ImageView) v.findViewById(R.id.$image);
                }
        }

        //Declerations
        public static final int
                MINE = 0,
                OTHERS = 1;
}
