/*
 * Binds parallel lists of names, prices, images and bought flags to grid cards, one card per
 * position, and keeps the matching Lodging items to act on taps. The purchase itself happens in
 * the shared Person. The adapter only turns the outcome into a position for the Buy_Lodging
 * messenger, which decides how to redraw. The holder class defined here is reused by the transport
 * adapter.
 */
package quarotia.com.homeless.RV.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.buy.Buy_Lodging;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Lodging;

/**
 * Lodging cards; a tap buys through Person.lodge and reports to Buy_Lodging.bl.
 */
public class RvAdapterLodging extends RecyclerView.Adapter<RvAdapterLodging.CardHolder> {
    /**
     * All five lists are indexed by the same position. getItemCount uses display_names, so the
     * other lists must be at least as long.
     */
    ArrayList<String> display_names, price;
    ArrayList<Bitmap> images;
    ArrayList<Boolean> bought;
    ArrayList<Lodging> items;
    Context context;

    public RvAdapterLodging(ArrayList<String> display_names, ArrayList<String> price, ArrayList<Bitmap> images,
                            ArrayList<Boolean> bought, ArrayList<Lodging> items, Context context) {
        this.display_names = display_names;
        this.price = price;
        this.images = images;
        this.bought = bought;
        this.items = items;
        this.context = context;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.card_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardHolder holder, int position) {
        holder.bind(images.get(position), display_names.get(position), price.get(position), bought.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, so a card
                // that has moved since binding still buys the item it now shows.
                int position = holder.getAdapterPosition();
                // A successful lodge reports the position, for example 2, and a refusal reports
                // -1, so the receiver never gets the index of a refused item.
                Buy_Lodging.bl.msg(Person.person.lodge(items.get(position)) ? position : -1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return display_names.size();
    }

    /**
     * One card: image, name, price and bought mark.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        ImageView image, mark;
        TextView name, price;

        public CardHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.grid_image);
            name = (TextView) view.findViewById(R.id.grid_name);
            price = (TextView) view.findViewById(R.id.grid_price);
            mark = (ImageView) view.findViewById(R.id.grid_mark);
        }

        void bind(Bitmap bitmap, String display_name, String cost, boolean isBought) {
            image.setImageBitmap(bitmap);
            name.setText(display_name);
            price.setText(cost);
            // Bought items show a checked box and all others an empty box.
            mark.setImageResource(isBought ? R.mipmap.ic_check_box_black_24dp : R.mipmap.ic_check_box_outline_blank_black_24dp);
        }
    }
}
