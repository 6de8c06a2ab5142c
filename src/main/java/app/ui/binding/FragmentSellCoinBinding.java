/*
 * Binds the sell-coin form into a holder of four EditText inputs, a RecyclerView and six TextViews
 * under a ConstraintLayout root. bind walks twenty-one child IDs in a fixed order, casts each to
 * its expected widget type, and constructs the holder only when every one is found. The five line
 * views and the five numbered textView labels must exist for bind to succeed, but the constructor
 * does not keep them. Either inflate overload feeds its detached tree to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class FragmentSellCoinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editCode;
    public final EditText editSellNum;
    public final EditText editSellPrice;
    public final EditText editSellUser;
    public final RecyclerView rvCoin;
    public final TextView tvGetCode;
    public final TextView tvMinPrice;
    public final TextView tvNotEditSale;
    public final TextView tvPhone;
    public final TextView tvSaleServerPrice;
    public final TextView tvSubmit;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order mirrors bind's lookup order. line to line5 and textView8 to textView12 are
     * accepted here but not assigned, so only the eleven named views and the root are reachable
     * from a holder.
     */
    public FragmentSellCoinBinding(ConstraintLayout rootView, EditText editCode, EditText editSellNum, EditText editSellPrice, EditText editSellUser, View line, View line2, View line3, View line4, View line5, RecyclerView rvCoin, TextView textView10, TextView textView11, TextView textView12, TextView textView8, TextView textView9, TextView tvGetCode, TextView tvMinPrice, TextView tvNotEditSale, TextView tvPhone, TextView tvSaleServerPrice, TextView tvSubmit) {
        this.rootView = rootView;
        this.editCode = editCode;
        this.editSellNum = editSellNum;
        this.editSellPrice = editSellPrice;
        this.editSellUser = editSellUser;
        this.rvCoin = rvCoin;
        this.tvGetCode = tvGetCode;
        this.tvMinPrice = tvMinPrice;
        this.tvNotEditSale = tvNotEditSale;
        this.tvPhone = tvPhone;
        this.tvSaleServerPrice = tvSaleServerPrice;
        this.tvSubmit = tvSubmit;
    }

    public static FragmentSellCoinBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no parent to resolve
        // against and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentSellCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is fragment_transaction_sell_coin, whose name does not follow this
        // class name. Renaming the layout file means updating this reference.
        View root = inflater.inflate(R.layout.fragment_transaction_sell_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the next ID in id before looking it up, so at any exit id names exactly the
     * view that was missing. Because the checks are ordered, if both edit_sell_price and tv_phone
     * are absent, only edit_sell_price is reported.
     */
    public static FragmentSellCoinBinding bind(View rootView) {
        int id = R.id.edit_code;
        EditText editCode = (EditText) rootView.findViewById(id);
        if (editCode != null) {
            id = R.id.edit_sell_num;

            EditText editSellNum = (EditText) rootView.findViewById(id);
            if (editSellNum != null) {
                id = R.id.edit_sell_price;

                EditText editSellPrice = (EditText) rootView.findViewById(id);
                if (editSellPrice != null) {
                    id = R.id.edit_sell_user;

                    EditText editSellUser = (EditText) rootView.findViewById(id);
                    if (editSellUser != null) {
                        id = R.id.line;
                        // The line lookups are plain View results with no cast, so any widget type
                        // carrying these IDs satisfies bind. Only their presence is checked.
                        View line = rootView.findViewById(id);
                        if (line != null) {
                            id = R.id.line2;
                            View line2 = rootView.findViewById(id);
                            if(line2!=null){
                                id = R.id.line3;
                                View line3 = rootView.findViewById(id);
                                if(line3!=null){
                                    id = R.id.line4;
                                    View line4 = rootView.findViewById(id);
                                    if(line4!=null){
                                        id = R.id.line5;
                                        View line5 = rootView.findViewById(id);
                                        if(line5!=null){
                                            id = R.id.rv_coin;

                                            // If a view with the rv_coin ID is not a RecyclerView,
                                            // this cast throws ClassCastException instead of the
                                            // missing-view NullPointerException.
                                            RecyclerView rvCoin = (RecyclerView) rootView.findViewById(id);
                                            if (rvCoin != null) {
                                                id = R.id.textView10;

                                                TextView textView10 = (TextView) rootView.findViewById(id);
                                                if (textView10 != null) {
                                                    id = R.id.textView11;

                                                    TextView textView11 = (TextView) rootView.findViewById(id);
                                                    if (textView11 != null) {
                                                        id = R.id.textView12;

                                                        TextView textView12 = (TextView) rootView.findViewById(id);
                                                        if (textView12 != null) {
                                                            // textView8 and textView9 are checked after
                                                            // textView10 to textView12, matching the
                                                            // constructor's parameter order rather than numeric
                                                            // order. Changing this order changes which ID is
                                                            // reported when several are missing.
                                                            id = R.id.textView8;

                                                            TextView textView8 = (TextView) rootView.findViewById(id);
                                                            if (textView8 != null) {
                                                                id = R.id.textView9;

                                                                TextView textView9 = (TextView) rootView.findViewById(id);
                                                                if (textView9 != null) {
                                                                    id = R.id.tv_get_code;

                                                                    TextView tvGetCode = (TextView) rootView.findViewById(id);
                                                                    if (tvGetCode != null) {
                                                                        id = R.id.tv_min_price;

                                                                        TextView tvMinPrice = (TextView) rootView.findViewById(id);
                                                                        if (tvMinPrice != null) {
                                                                            id = R.id.tv_not_edit_sale;

                                                                            TextView tvNotEditSale = (TextView) rootView.findViewById(id);
                                                                            if (tvNotEditSale != null) {
                                                                                id = R.id.tv_phone;

                                                                                TextView tvPhone = (TextView) rootView.findViewById(id);
                                                                                if (tvPhone != null) {
                                                                                    id = R.id.tv_sale_server_price;

                                                                                    TextView tvSaleServerPrice = (TextView) rootView.findViewById(id);
                                                                                    if (tvSaleServerPrice != null) {
                                                                                        id = R.id.tv_submit;

                                                                                        TextView tvSubmit = (TextView) rootView.findViewById(id);
                                                                                        if (tvSubmit != null) {
                                                                                            // The root cast comes last. A root that is not a
                                                                                            // ConstraintLayout throws ClassCastException only
                                                                                            // after all twenty-one lookups have passed.
                                                                                            return new FragmentSellCoinBinding((ConstraintLayout) rootView, editCode, editSellNum, editSellPrice, editSellUser, line,line2,line3,line4,line5, rvCoin, textView10, textView11, textView12, textView8, textView9, tvGetCode, tvMinPrice, tvNotEditSale, tvPhone, tvSaleServerPrice, tvSubmit);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id back into its package:type/entry name for the
        // message. For example, a layout without tv_submit yields a message ending in
        // id/tv_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
