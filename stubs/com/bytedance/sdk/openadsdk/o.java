// Stand-in for the ad SDK's loader: it answers each load at once from the slot's own values, with
// plain solid-colour views, and with an error when the slot has no code id. Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class o {
    static final int ERROR_NO_CODE_ID = 1001;
    static final int BANNER_COLOUR = 0xFF43A047;
    static final int INTERACTION_COLOUR = 0xFFFB8C00;
    static final int FEED_COLOUR = 0xFF8E24AA;

    private final Context context;

    o(Context context) {
        this.context = context;
    }

    public interface b {
        void a(int code, String message);

        void a(List<x> ads);
    }

    public interface c {
        void a(int code, String message);

        void a();

        void a(y ad);
    }

    public interface d {
        void a(int code, String message);

        void a();

        void a(aa ad);
    }

    /** Splash ad. */
    public void a(a_2 slot, d listener, int timeout) {
        if (hasNoCodeId(slot)) {
            listener.a(ERROR_NO_CODE_ID, "no code id");
            return;
        }
        listener.a(new aa(context, slot));
    }

    /** Reward video ad. */
    public void a(a_2 slot, c listener) {
        if (hasNoCodeId(slot)) {
            listener.a(ERROR_NO_CODE_ID, "no code id");
            return;
        }
        listener.a(new y(slot));
    }

    /** Feed express ads. */
    public void a(a_2 slot, b listener) {
        loadExpress(slot, listener, FEED_COLOUR);
    }

    /** Banner express ads. */
    public void b(a_2 slot, b listener) {
        loadExpress(slot, listener, BANNER_COLOUR);
    }

    /** Interaction express ads. */
    public void c(a_2 slot, b listener) {
        loadExpress(slot, listener, INTERACTION_COLOUR);
    }

    private void loadExpress(a_2 slot, b listener, int colour) {
        if (hasNoCodeId(slot)) {
            listener.a(ERROR_NO_CODE_ID, "no code id");
            return;
        }
        List<x> ads = new ArrayList<x>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new x(context, slot, colour));
        }
        listener.a(ads);
    }

    private static boolean hasNoCodeId(a_2 slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }

    static View solidView(Context context, int colour, int width, int height) {
        View view = new View(context);
        view.setBackgroundColor(colour);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }
}
