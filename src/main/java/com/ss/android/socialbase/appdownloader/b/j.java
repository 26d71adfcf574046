/*
 * One-method interface that takes a Context and a string and returns a value.
 */
package com.ss.android.socialbase.appdownloader.b;

import android.content.Context;

public interface j {
    android.support.v4.a.d.b a(Context context, String str);
}
