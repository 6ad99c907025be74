// Stand-in for the RongCloud IM kit's PromptPopupDialog, written from the app's calls. The layout
// given to setLayoutRes is used when it has the ids of rc_stub_prompt (rc_stub_prompt_message,
// rc_stub_prompt_ok, rc_stub_prompt_cancel); otherwise rc_stub_prompt is.
package io.rong.imkit.utilities;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renlania.swine52.R;

public class PromptPopupDialog {
    private final Context context;
    private final String message;
    private int layoutRes = R.layout.rc_stub_prompt;
    private OnPromptButtonClickedListener listener;

    private PromptPopupDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public static PromptPopupDialog newInstance(Context context, String message) {
        return new PromptPopupDialog(context, message);
    }

    public PromptPopupDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public PromptPopupDialog setPromptButtonClickedListener(OnPromptButtonClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        if (view.findViewById(R.id.rc_stub_prompt_ok) == null) {
            view = LayoutInflater.from(context).inflate(R.layout.rc_stub_prompt, null);
        }
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        TextView text = (TextView) view.findViewById(R.id.rc_stub_prompt_message);
        if (text != null) text.setText(message);
        view.findViewById(R.id.rc_stub_prompt_ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onPositiveButtonClicked();
        });
        View cancel = view.findViewById(R.id.rc_stub_prompt_cancel);
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public interface OnPromptButtonClickedListener {
        void onPositiveButtonClicked();
    }
}
