// Stand-in for the ad SDK's express ad: rendering makes a solid-colour view of the slot's express
// size and reports render success; showing puts that view in a dialog. Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class x {
    /** The interaction type of every stand-in ad: a plain landing page, no download. */
    static final int TYPE = 2;

    private final Context context;
    private final a_2 slot;
    private final int colour;
    private b listener;
    private View view;

    x(Context context, a_2 slot, int colour) {
        this.context = context;
        this.slot = slot;
        this.colour = colour;
    }

    public interface b {
        void a(View view, int type);

        void b(View view, int type);

        void a(View view, String msg, int code);

        void a(View view, float width, float height);
    }

    /** The interaction ad's listener, which also hears the dialog's dismissal. */
    public interface a extends b {
        void a();
    }

    public int a() {
        return TYPE;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void a(q downloadListener) {
    }

    /** Renders the ad. */
    public void b() {
        view = o.solidView(context, colour, (int) slot.expressWidth, (int) slot.expressHeight);
        listener.a(view, slot.expressWidth, slot.expressHeight);
    }

    /** Shows the rendered ad in a dialog over the activity. */
    public void a(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        if (listener instanceof a) {
            final a interactionListener = (a) listener;
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    interactionListener.a();
                }
            });
        }
        dialog.show();
        listener.b(view, TYPE);
    }
}
