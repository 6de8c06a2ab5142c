package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

/**
 * Binding for R.layout.main_user_fragment, the user centre: profile header, counters and the
 * entry grid.
 */
public final class MainUserFragmentBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView setting;
    @NonNull
    public final View userInfo;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView account;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final TextView authName;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView followNum;
    @NonNull
    public final TextView fansNum;
    @NonNull
    public final TextView collectNum;
    @NonNull
    public final TextView coinNum;
    @NonNull
    public final RecyclerView recyclerView;

    public MainUserFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView message,
            @NonNull TextView setting, @NonNull View userInfo, @NonNull SimpleDraweeView avatar,
            @NonNull TextView nickname, @NonNull TextView account, @NonNull TextView introduction,
            @NonNull TextView authName, @NonNull Button btnLogin, @NonNull TextView followNum,
            @NonNull TextView fansNum, @NonNull TextView collectNum, @NonNull TextView coinNum,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.message = message;
        this.setting = setting;
        this.userInfo = userInfo;
        this.avatar = avatar;
        this.nickname = nickname;
        this.account = account;
        this.introduction = introduction;
        this.authName = authName;
        this.btnLogin = btnLogin;
        this.followNum = followNum;
        this.fansNum = fansNum;
        this.collectNum = collectNum;
        this.coinNum = coinNum;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_user_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainUserFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.message_layout;
            TextView message = rootView.findViewById(id);
            if (message == null) break missingId;
            id = R.id.btn_setting;
            TextView setting = rootView.findViewById(id);
            if (setting == null) break missingId;
            id = R.id.cl_user_info;
            View userInfo = rootView.findViewById(id);
            if (userInfo == null) break missingId;
            id = R.id.iv_avatar;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) break missingId;
            id = R.id.tv_username;
            TextView nickname = rootView.findViewById(id);
            if (nickname == null) break missingId;
            id = R.id.tv_account;
            TextView account = rootView.findViewById(id);
            if (account == null) break missingId;
            id = R.id.tv_introduction;
            TextView introduction = rootView.findViewById(id);
            if (introduction == null) break missingId;
            id = R.id.tv_authenticationName;
            TextView authName = rootView.findViewById(id);
            if (authName == null) break missingId;
            id = R.id.btn_login;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) break missingId;
            id = R.id.tv_follow_num;
            TextView followNum = rootView.findViewById(id);
            if (followNum == null) break missingId;
            id = R.id.tv_fans_num;
            TextView fansNum = rootView.findViewById(id);
            if (fansNum == null) break missingId;
            id = R.id.tv_collect_num;
            TextView collectNum = rootView.findViewById(id);
            if (collectNum == null) break missingId;
            id = R.id.tv_coin_num;
            TextView coinNum = rootView.findViewById(id);
            if (coinNum == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) break missingId;
            return new MainUserFragmentBinding((ScrollView) rootView, message, setting, userInfo,
                    avatar, nickname, account, introduction, authName, btnLogin, followNum, fansNum,
                    collectNum, coinNum, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
