package g.e.a;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * Obfuscated name of MultiType's ItemViewDelegate: b = onBindViewHolder, d = onCreateViewHolder.
 */
public abstract class c_2<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {

    public abstract void b(VH holder, T item);

    public abstract VH d(Context context, ViewGroup parent);

    @Override
    public final void onBindViewHolder(VH holder, T item) {
        b(holder, item);
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent) {
        return d(context, parent);
    }
}
