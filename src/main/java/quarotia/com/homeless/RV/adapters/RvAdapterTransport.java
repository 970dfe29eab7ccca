/*
 * Shows the same card grid as the lodging adapter, reusing its CardHolder and layout, but for
 * Transport items. A tap asks Person.travel to buy the item, then sends buy_transport.bt the
 * tapped position on success or -1 on refusal.
 */
package quarotia.com.homeless.RV.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.buy.buy_transport;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Transport;

/**
 * Transport cards; a tap buys through Person.travel and reports to buy_transport.bt.
 */
public class RvAdapterTransport extends RecyclerView.Adapter<RvAdapterLodging.CardHolder> {
    /**
     * Parallel lists sharing one index; the item count comes from display_names, so the other
     * lists must be at least as long.
     */
    ArrayList<String> display_names, price;
    ArrayList<Bitmap> images;
    ArrayList<Boolean> bought;
    ArrayList<Transport> items;
    Context context;

    public RvAdapterTransport(ArrayList<String> display_names, ArrayList<String> price, ArrayList<Bitmap> images,
                              ArrayList<Boolean> bought, ArrayList<Transport> items, Context context) {
        this.display_names = display_names;
        this.price = price;
        this.images = images;
        this.bought = bought;
        this.items = items;
        this.context = context;
    }

    @Override
    public RvAdapterLodging.CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RvAdapterLodging.CardHolder(LayoutInflater.from(context).inflate(R.layout.card_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RvAdapterLodging.CardHolder holder, int position) {
        holder.bind(images.get(position), display_names.get(position), price.get(position), bought.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time so the bought item matches the card's current position rather
                // than the one it was bound at.
                int position = holder.getAdapterPosition();
                buy_transport.bt.msg(Person.person.travel(items.get(position)) ? position : -1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return display_names.size();
    }
}
