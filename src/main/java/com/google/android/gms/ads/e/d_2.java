/*
 * Declares eight void methods; one takes a b_2, one an int.
 */
package com.google.android.gms.ads.e;

public interface d_2 {
    void O();

    void T();

    void V();

    void Z();

    void a(b_2 item);

    void b();

    void b(int i);

    void c();
}
