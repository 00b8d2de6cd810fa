/*
 * Gives static no-op methods whose first parameter is a listener and, except in D, whose second is
 * an event. Every body is empty, so no argument is read. Passing null anywhere, even as the
 * listener, does nothing and throws nothing. The methods share no state, so call order does not
 * matter.
 */
package w0;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.audio.e;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.v_2;

import java.util.List;

import x1.j_2;
import x1.m_2;

import y0.f_2;

/**
 * Empty default bodies for the {@link c_2} callbacks.
 */
public final class b_2 {
    public static void A(c_2 listener, c_2.a_2 event, Exception e) {}

    public static void B(c_2 listener, c_2.a_2 event) {}

    public static void C(c_2 listener, c_2.a_2 event, int value, long time) {}

    /**
     * The only method without an event argument; it takes a source and an events object instead
     * and ignores both.
     */
    public static void D(c_2 listener, v_2 source, c_2.b_2 events) {}

    public static void E(c_2 listener, c_2.a_2 event, boolean flag) {}

    public static void F(c_2 listener, c_2.a_2 event, boolean flag) {}

    public static void G(c_2 listener, c_2.a_2 event, j_2 info, m_2 data) {}

    public static void H(c_2 listener, c_2.a_2 event, j_2 info, m_2 data) {}

    public static void I(c_2 listener, c_2.a_2 event, j_2 info, m_2 data) {}

    /**
     * Deprecated like several others here. Because the body is empty, keeping it costs nothing,
     * and removing it breaks compilation of any remaining caller.
     */
    @Deprecated
    public static void J(c_2 listener, c_2.a_2 event, boolean flag) {}

    /**
     * The item may be null, and the empty body needs no null check.
     */
    public static void K(c_2 listener, c_2.a_2 event, @Nullable p_2 item, int value) {}

    public static void L(c_2 listener, c_2.a_2 event, q_2 data) {}

    public static void M(c_2 listener, c_2.a_2 event, Metadata metadata) {}

    public static void N(c_2 listener, c_2.a_2 event, boolean flag, int value) {}

    public static void O(c_2 listener, c_2.a_2 event, u_2 state) {}

    public static void P(c_2 listener, c_2.a_2 event, int value) {}

    public static void Q(c_2 listener, c_2.a_2 event, int value) {}

    /**
     * Accepts a null exception, and a non-null one is ignored just the same.
     */
    public static void R(c_2 listener, c_2.a_2 event, @Nullable PlaybackException e) {}

    public static void S(c_2 listener, c_2.a_2 event) {}

    @Deprecated
    public static void T(c_2 listener, c_2.a_2 event, boolean flag, int value) {}

    @Deprecated
    public static void U(c_2 listener, c_2.a_2 event, int value) {}

    /**
     * Takes an Object target and a time, neither of which is inspected.
     */
    public static void V(c_2 listener, c_2.a_2 event, Object target, long time) {}

    @Deprecated
    public static void W(c_2 listener, c_2.a_2 event) {}

    @Deprecated
    public static void X(c_2 listener, c_2.a_2 event) {}

    public static void Y(c_2 listener, c_2.a_2 event, boolean flag) {}

    public static void Z(c_2 listener, c_2.a_2 event, int first, int second) {}

    /**
     * Here e is the audio class imported from the player library, not the y0.e statistics type
     * used further down.
     */
    public static void a(c_2 listener, c_2.a_2 event, e audio) {}

    public static void a0(c_2 listener, c_2.a_2 event, int value) {}

    public static void b(c_2 listener, c_2.a_2 event, Exception e) {}

    public static void b0(c_2 listener, c_2.a_2 event, b0 info) {}

    @Deprecated
    public static void c(c_2 listener, c_2.a_2 event, String name, long time) {}

    public static void c0(c_2 listener, c_2.a_2 event, Exception e) {}

    public static void d(c_2 listener, c_2.a_2 event, String name, long first, long second) {}

    @Deprecated
    public static void d0(c_2 listener, c_2.a_2 event, String name, long time) {}

    public static void e(c_2 listener, c_2.a_2 event, String name) {}

    public static void e0(c_2 listener, c_2.a_2 event, String name, long first, long second) {}

    public static void f(c_2 listener, c_2.a_2 event, y0.e stats) {}

    public static void f0(c_2 listener, c_2.a_2 event, String name) {}

    public static void g(c_2 listener, c_2.a_2 event, y0.e stats) {}

    public static void g0(c_2 listener, c_2.a_2 event, y0.e stats) {}

    /**
     * h and i0 are the deprecated forms taking only an item. i and j0 take the same item plus a
     * nullable info.
     */
    @Deprecated
    public static void h(c_2 listener, c_2.a_2 event, com.google.android.exoplayer2.m_2 item) {}

    public static void h0(c_2 listener, c_2.a_2 event, long time, int value) {}

    public static void i(c_2 listener, c_2.a_2 event, com.google.android.exoplayer2.m_2 item, @Nullable f_2 info) {}

    @Deprecated
    public static void i0(c_2 listener, c_2.a_2 event, com.google.android.exoplayer2.m_2 item) {}

    public static void j(c_2 listener, c_2.a_2 event, long time) {}

    public static void j0(c_2 listener, c_2.a_2 event, com.google.android.exoplayer2.m_2 item, @Nullable f_2 info) {}

    public static void k(c_2 listener, c_2.a_2 event, Exception e) {}

    /**
     * All four values, three ints and a float, are ignored.
     */
    @Deprecated
    public static void k0(c_2 listener, c_2.a_2 event, int first, int second, int third, float factor) {}

    public static void l(c_2 listener, c_2.a_2 event, int value, long first, long second) {}

    public static void l0(c_2 listener, c_2.a_2 event, float factor) {}

    public static void m(c_2 listener, c_2.a_2 event, v_2.b_2 set) {}

    /**
     * a2.e is written out in full because no import covers it.
     */
    public static void n(c_2 listener, c_2.a_2 event, a2.e group) {}

    /**
     * The list is a raw type, so any List is accepted with no element type check at the call site.
     */
    @Deprecated
    public static void o(c_2 listener, c_2.a_2 event, List list) {}

    /**
     * p and q share one signature, an int plus statistics, and both discard it.
     */
    @Deprecated
    public static void p(c_2 listener, c_2.a_2 event, int value, y0.e stats) {}

    @Deprecated
    public static void q(c_2 listener, c_2.a_2 event, int value, y0.e stats) {}

    @Deprecated
    public static void r(c_2 listener, c_2.a_2 event, int value, String name, long time) {}

    @Deprecated
    public static void s(c_2 listener, c_2.a_2 event, int value, com.google.android.exoplayer2.m_2 item) {}

    public static void t(c_2 listener, c_2.a_2 event, i_2 info) {}

    public static void u(c_2 listener, c_2.a_2 event, int value, boolean flag) {}

    public static void v(c_2 listener, c_2.a_2 event) {}

    public static void w(c_2 listener, c_2.a_2 event) {}

    public static void x(c_2 listener, c_2.a_2 event) {}

    @Deprecated
    public static void y(c_2 listener, c_2.a_2 event) {}

    public static void z(c_2 listener, c_2.a_2 event, int value) {}
}
