// Stand-in for the support-library type that com.ss.android.socialbase.appdownloader.b.j returns.
package android.support.v4.a.d;

public class b {
}
