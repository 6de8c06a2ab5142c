/*
 * Wraps the activity_member layout. inflate() builds the tree from that resource, and bind() walks
 * thirty-six ids under the root. The constructor keeps thirty-one of the found views as public
 * final fields beside the ConstraintLayout root. The five views checked but not kept are
 * content_bg, iv_member_icon, tv_member_hint, tv_member_rule_hint and tv_ticket_hint. Callers take
 * getRoot() for the whole tree and reach the containers, two RecyclerViews, the text views, three
 * WebViews and a ShadowLayout through the fields. The first absent id stops bind() with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;

/**
 * bind() calls the constructor only after every lookup is non-null, so no field of an instance
 * made through bind() is null.
 */
public final class MemberBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed ShadowLayout, so the element under bottom_btn must be that class or a subclass; any
     * other class makes bind() fail with ClassCastException.
     */
    public final ShadowLayout bottomBtn;

    public final ConstraintLayout clMemberContent;

    public final ConstraintLayout clMemberInfo;

    /**
     * The field name and the id cl_member_intrduction are linked only by the lookup in bind();
     * renaming the field does not change which id is searched.
     */
    public final ConstraintLayout clMemberIntrduction;

    public final ConstraintLayout clNotMemberContent;

    public final ImageView ivBack;

    public final ImageView ivMore;

    public final RecyclerView rvMemberPrivilege;

    public final RecyclerView rvRechargeTicket;

    public final TextView tvClickUnderstand;

    /**
     * The cast in bind() needs the element under tv_coming_soon to be an ImageTextView or a
     * subclass.
     */
    public final ImageTextView tvComingSoon;

    public final TextView tvDetail;

    public final TextView tvExchangeMember;

    public final TextView tvHint1;

    public final TextView tvHint2;

    public final TextView tvMemberExpireTime;

    public final TextView tvMemberPrice;

    public final TextView tvMemberPrivilege;

    /**
     * The same ImageTextView cast rule applies to the element under tv_member_privilege_num.
     */
    public final ImageTextView tvMemberPrivilegeNum;

    /**
     * The same ImageTextView cast rule applies to the element under tv_member_time.
     */
    public final ImageTextView tvMemberTime;

    public final TextView tvNowOpen;

    public final TextView tvOpenMember;

    public final TextView tvRechargeTicketNum;

    public final TextView tvRenew;

    public final TextView tvTicketMoney;

    public final TextView tvTitle;

    public final TextView tvUserTicket;

    @NonNull
    public final TextView tvSignRule;

    /**
     * bind() does no WebView setup for any of the three WebView fields, so their settings and
     * content are left to the code that uses the binding.
     */
    public final WebView webviewMemberRules;

    public final WebView webviewMemberSingExplain;

    public final WebView webviewTicketRules;

    // Views passed in but not kept as fields are only checked for presence in bind().
    public MemberBinding(ConstraintLayout rootView, ShadowLayout bottomBtn, ConstraintLayout clMemberContent, ConstraintLayout clMemberInfo, ConstraintLayout clMemberIntrduction, ConstraintLayout clNotMemberContent, ConstraintLayout contentBg, ImageView ivBack, ImageView ivMemberIcon, ImageView ivMore, RecyclerView rvMemberPrivilege, RecyclerView rvRechargeTicket, TextView tvClickUnderstand, ImageTextView tvComingSoon, TextView tvDetail, TextView tvExchangeMember, TextView tvHint1, TextView tvHint2, TextView tvMemberExpireTime, TextView tvMemberHint, TextView tvMemberPrice, TextView tvMemberPrivilege, ImageTextView tvMemberPrivilegeNum, TextView tvMemberRuleHint, ImageTextView tvMemberTime, TextView tvNowOpen, TextView tvOpenMember, TextView tvRechargeTicketNum, TextView tvRenew, TextView tvSignRule, TextView tvTicketHint, TextView tvTicketMoney, TextView tvTitle, TextView tvUserTicket, WebView webviewMemberRules, WebView webviewMemberSingExplain, WebView webviewTicketRules) {
        // Parameters arrive in alphabetical order of id name, matching the call in bind(). Many
        // neighbouring parameters share a type, such as tvHint1 and tvHint2. Swapping two of them
        // would still compile but would bind the wrong views.
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.clMemberContent = clMemberContent;
        this.clMemberInfo = clMemberInfo;
        this.clMemberIntrduction = clMemberIntrduction;
        this.clNotMemberContent = clNotMemberContent;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.rvMemberPrivilege = rvMemberPrivilege;
        this.rvRechargeTicket = rvRechargeTicket;
        this.tvClickUnderstand = tvClickUnderstand;
        this.tvComingSoon = tvComingSoon;
        this.tvDetail = tvDetail;
        this.tvExchangeMember = tvExchangeMember;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvMemberExpireTime = tvMemberExpireTime;
        this.tvMemberPrice = tvMemberPrice;
        this.tvMemberPrivilege = tvMemberPrivilege;
        this.tvMemberPrivilegeNum = tvMemberPrivilegeNum;
        this.tvMemberTime = tvMemberTime;
        this.tvNowOpen = tvNowOpen;
        this.tvOpenMember = tvOpenMember;
        this.tvRechargeTicketNum = tvRechargeTicketNum;
        this.tvRenew = tvRenew;
        this.tvTicketMoney = tvTicketMoney;
        this.tvTitle = tvTitle;
        this.tvUserTicket = tvUserTicket;
        this.tvSignRule = tvSignRule;
        this.webviewMemberRules = webviewMemberRules;
        this.webviewMemberSingExplain = webviewMemberSingExplain;
        this.webviewTicketRules = webviewTicketRules;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that bind() searched, so every view reached through the fields
        // lies inside this root.
        return this.rootView;
    }

    public static MemberBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is added
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static MemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root for bind(); a
        // non-null parent is still used to build the root's layout params.
        View view = inflater.inflate(R.layout.activity_member, parent, false);
        // Attachment depends on this flag alone; with attachToParent true and a null parent, the
        // addView call below fails.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    // Looks up every child view; the first missing one aborts with its resource name.
    public static MemberBinding bind(View rootView) {
        // Each step stores the next id before its lookup, so on a miss id names exactly the absent
        // view. The order is alphabetical by id name. Example: with tv_hint1 and tv_renew both
        // absent, the chain stops at tv_hint1, and that is the name in the message.
        int id = R.id.bottom_btn;
        // findViewById searches the root and its descendants, so views nested inside the cl_
        // containers are found from the root as well. With a duplicated id, the first match in
        // traversal order is the one bound.
        ShadowLayout bottomBtn = (ShadowLayout)rootView.findViewById(id);
        if (bottomBtn != null) {
            id = R.id.cl_member_content;
            ConstraintLayout clMemberContent = (ConstraintLayout)rootView.findViewById(id);
            if (clMemberContent != null) {
                id = R.id.cl_member_info;
                ConstraintLayout clMemberInfo = (ConstraintLayout)rootView.findViewById(id);
                if (clMemberInfo != null) {
                    id = R.id.cl_member_intrduction;
                    ConstraintLayout clMemberIntrduction = (ConstraintLayout)rootView.findViewById(id);
                    if (clMemberIntrduction != null) {
                        id = R.id.cl_not_member_content;
                        ConstraintLayout clNotMemberContent = (ConstraintLayout)rootView.findViewById(id);
                        if (clNotMemberContent != null) {
                            id = R.id.content_bg;
                            // content_bg must be present for bind() to succeed, even though the
                            // binding keeps no reference to it.
                            ConstraintLayout contentBg = (ConstraintLayout)rootView.findViewById(id);
                            if (contentBg != null) {
                                id = R.id.iv_back;
                                ImageView ivBack = (ImageView)rootView.findViewById(id);
                                if (ivBack != null) {
                                    id = R.id.iv_member_icon;
                                    // iv_member_icon is likewise required here and then dropped by
                                    // the constructor.
                                    ImageView ivMemberIcon = (ImageView)rootView.findViewById(id);
                                    if (ivMemberIcon != null) {
                                        id = R.id.iv_more;
                                        ImageView ivMore = (ImageView)rootView.findViewById(id);
                                        if (ivMore != null) {
                                            id = R.id.rv_member_privilege;
                                            // bind() sets neither an adapter nor a layout manager
                                            // on this RecyclerView or on rv_recharge_ticket; it
                                            // only checks that they exist.
                                            RecyclerView rvMemberPrivilege = (RecyclerView)rootView.findViewById(id);
                                            if (rvMemberPrivilege != null) {
                                                id = R.id.rv_recharge_ticket;
                                                RecyclerView rvRechargeTicket = (RecyclerView)rootView.findViewById(id);
                                                if (rvRechargeTicket != null) {
                                                    id = R.id.tv_click_understand;
                                                    TextView tvClickUnderstand = (TextView)rootView.findViewById(id);
                                                    if (tvClickUnderstand != null) {
                                                        id = R.id.tv_coming_soon;
                                                        // A view under tv_coming_soon that is not an
                                                        // ImageTextView throws ClassCastException at this
                                                        // cast, before the null check is reached.
                                                        ImageTextView tvComingSoon = (ImageTextView)rootView.findViewById(id);
                                                        if (tvComingSoon != null) {
                                                            id = R.id.tv_detail;
                                                            TextView tvDetail = (TextView)rootView.findViewById(id);
                                                            if (tvDetail != null) {
                                                                id = R.id.tv_exchange_member;
                                                                TextView tvExchangeMember = (TextView)rootView.findViewById(id);
                                                                if (tvExchangeMember != null) {
                                                                    id = R.id.tv_hint1;
                                                                    TextView tvHint1 = (TextView)rootView.findViewById(id);
                                                                    if (tvHint1 != null) {
                                                                        id = R.id.tv_hint2;
                                                                        TextView tvHint2 = (TextView)rootView.findViewById(id);
                                                                        if (tvHint2 != null) {
                                                                            id = R.id.tv_member_expire_time;
                                                                            TextView tvMemberExpireTime = (TextView)rootView.findViewById(id);
                                                                            if (tvMemberExpireTime != null) {
                                                                                id = R.id.tv_member_hint;
                                                                                // tv_member_hint is checked for presence and then
                                                                                // not kept as a field.
                                                                                TextView tvMemberHint = (TextView)rootView.findViewById(id);
                                                                                if (tvMemberHint != null) {
                                                                                    id = R.id.tv_member_price;
                                                                                    TextView tvMemberPrice = (TextView)rootView.findViewById(id);
                                                                                    if (tvMemberPrice != null) {
                                                                                        id = R.id.tv_member_privilege;
                                                                                        TextView tvMemberPrivilege = (TextView)rootView.findViewById(id);
                                                                                        if (tvMemberPrivilege != null) {
                                                                                            id = R.id.tv_member_privilege_num;
                                                                                            ImageTextView tvMemberPrivilegeNum = (ImageTextView)rootView.findViewById(id);
                                                                                            if (tvMemberPrivilegeNum != null) {
                                                                                                id = R.id.tv_member_rule_hint;
                                                                                                // tv_member_rule_hint is required here but not kept
                                                                                                // as a field.
                                                                                                TextView tvMemberRuleHint = (TextView)rootView.findViewById(id);
                                                                                                if (tvMemberRuleHint != null) {
                                                                                                    id = R.id.tv_member_time;
                                                                                                    ImageTextView tvMemberTime = (ImageTextView)rootView.findViewById(id);
                                                                                                    if (tvMemberTime != null) {
                                                                                                        id = R.id.tv_now_open;
                                                                                                        TextView tvNowOpen = (TextView)rootView.findViewById(id);
                                                                                                        if (tvNowOpen != null) {
                                                                                                            id = R.id.tv_open_member;
                                                                                                            TextView tvOpenMember = (TextView)rootView.findViewById(id);
                                                                                                            if (tvOpenMember != null) {
                                                                                                                id = R.id.tv_recharge_ticket_num;
                                                                                                                TextView tvRechargeTicketNum = (TextView)rootView.findViewById(id);
                                                                                                                if (tvRechargeTicketNum != null) {
                                                                                                                    id = R.id.tv_renew;
                                                                                                                    TextView tvRenew = (TextView)rootView.findViewById(id);
                                                                                                                    if (tvRenew != null) {
                                                                                                                        id = R.id.tv_sign_rule;
                                                                                                                        // tv_sign_rule sorts after tv_renew and before the
                                                                                                                        // tv_t ids, which is why it sits here in the chain.
                                                                                                                        TextView tvSignRule = (TextView)rootView.findViewById(id);
                                                                                                                        if (tvSignRule != null) {
                                                                                                                            id = R.id.tv_ticket_hint;
                                                                                                                            // tv_ticket_hint is the last of the five views
                                                                                                                            // checked but not kept.
                                                                                                                            TextView tvTicketHint = (TextView)rootView.findViewById(id);
                                                                                                                            if (tvTicketHint != null) {
                                                                                                                                id = R.id.tv_ticket_money;
                                                                                                                                TextView tvTicketMoney = (TextView)rootView.findViewById(id);
                                                                                                                                if (tvTicketMoney != null) {
                                                                                                                                    id = R.id.tv_title;
                                                                                                                                    TextView tvTitle = (TextView)rootView.findViewById(id);
                                                                                                                                    if (tvTitle != null) {
                                                                                                                                        id = R.id.tv_user_ticket;
                                                                                                                                        TextView tvUserTicket = (TextView)rootView.findViewById(id);
                                                                                                                                        if (tvUserTicket != null) {
                                                                                                                                            id = R.id.webview_member_rules;
                                                                                                                                            // The three WebView lookups come last in
                                                                                                                                            // alphabetical order, so a missing WebView is
                                                                                                                                            // reported only after every earlier id has resolved.
                                                                                                                                            WebView webviewMemberRules = (WebView)rootView.findViewById(id);
                                                                                                                                            if (webviewMemberRules != null) {
                                                                                                                                                id = R.id.webview_member_sing_explain;
                                                                                                                                                WebView webviewMemberSingExplain = (WebView)rootView.findViewById(id);
                                                                                                                                                if (webviewMemberSingExplain != null) {
                                                                                                                                                    id = R.id.webview_ticket_rules;
                                                                                                                                                    WebView webviewTicketRules = (WebView)rootView.findViewById(id);
                                                                                                                                                    // Control reaches the constructor only when this
                                                                                                                                                    // final lookup succeeds; every other path drops out
                                                                                                                                                    // of the nesting to the throw below.
                                                                                                                                                    if (webviewTicketRules != null)
                                                                                                                                                        return new MemberBinding((ConstraintLayout)rootView, bottomBtn, clMemberContent, clMemberInfo, clMemberIntrduction, clNotMemberContent, contentBg, ivBack, ivMemberIcon, ivMore, rvMemberPrivilege, rvRechargeTicket, tvClickUnderstand, tvComingSoon, tvDetail, tvExchangeMember, tvHint1, tvHint2, tvMemberExpireTime, tvMemberHint, tvMemberPrice, tvMemberPrivilege, tvMemberPrivilegeNum, tvMemberRuleHint, tvMemberTime, tvNowOpen, tvOpenMember, tvRechargeTicketNum, tvRenew, tvSignRule, tvTicketHint, tvTicketMoney, tvTitle, tvUserTicket, webviewMemberRules, webviewMemberSingExplain, webviewTicketRules);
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
        // Reached with id set to the lookup that failed. getResourceName returns the
        // package:type/entry form, so a missing tv_renew gives a message ending in id/tv_renew.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
