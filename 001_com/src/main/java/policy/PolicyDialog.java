/*
 * Builds the dialog's view with data binding, fills the text view with the policy text from
 * PermissionsUtil and makes its links tappable. Both buttons forward to listeners that are read at
 * click time, so they can be set before or after createView. Back and outside touches are refused
 * through the two overrides that return false.
 */
package policy;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.util.PermissionsUtil;

import app.binding.DialogPolicyGuideAgreeBinding;
import dialog.CommonDialog;

/**
 * Asks for consent to the user agreement and privacy policy: the policy text with its links, an
 * agree and a disagree button. Only a button closes it.
 */
public class PolicyDialog extends CommonDialog {

    private DialogPolicyGuideAgreeBinding binding;
    private View.OnClickListener agreeListener;
    private View.OnClickListener disagreeListener;

    public PolicyDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(@Nullable ViewGroup root) {
        // root supplies the context and is dereferenced, so it must not be null despite the
        // annotation; attachToRoot is false, so the caller adds the returned view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(root.getContext()), R.layout.dialog_policy_guide_agree, root, false);
        binding.tvContent.setText(PermissionsUtil.INSTANCE.getPolicyText(root.getContext().getString(R.string.user_protocol_new), R.color.color333333, false));
        // Without LinkMovementMethod the clickable spans in the policy text would not react to
        // taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A null listener makes the click do nothing here.
        binding.btnAgree.setOnClickListener(v -> {
            if (agreeListener != null) agreeListener.onClick(v);
        });
        binding.btnDisagree.setOnClickListener(v -> {
            if (disagreeListener != null) disagreeListener.onClick(v);
        });
        return binding.getRoot();
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    public void setOnAgreeClickListener(View.OnClickListener listener) {
        agreeListener = listener;
    }

    public void setOnDisagreeClickListener(View.OnClickListener listener) {
        disagreeListener = listener;
    }

    public boolean isShowing() {
        return getDialog().isShowing();
    }
}
