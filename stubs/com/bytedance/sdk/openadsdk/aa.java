// Stand-in for the ad SDK's splash ad: a solid-colour view that times out a few seconds after its
// listener is set. Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class aa {
    static final long SHOW_MILLIS = 3000;

    private final View view;

    aa(Context context, a_2 slot) {
        view = o.solidView(context, 0xFF1E88E5, slot.imageWidth, slot.imageHeight);
    }

    public interface a {
        void a(View view, int type);

        void b(View view, int type);

        void a();

        void b();
    }

    public View a() {
        return view;
    }

    public int b() {
        return x.TYPE;
    }

    public void a(final a listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.b();
            }
        }, SHOW_MILLIS);
    }

    public void a(q downloadListener) {
    }
}
