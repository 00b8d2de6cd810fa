/*
 * Declares a contract that merges four parent interfaces and adds methods receiving a source and
 * looper, a listener, a queue, exceptions, names with timings, and statistics objects. It has no
 * state or bodies, so implementers decide every behaviour.
 */
package w0;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.v_2;

import java.util.List;

import k2.e;

import x1.q_2;
import x1.w_2;

import y0.f_2;

public interface a_2 extends v_2.d_2, w_2, e.a_2, com.google.android.exoplayer2.drm.b_2 {
    void C(v_2 source, Looper looper);

    void J(c_2 listener);

    /**
     * current may be null, while queue carries no such mark.
     */
    void Q(List<q_2.b_2> queue, @Nullable q_2.b_2 current);

    void U();

    void b(Exception e);

    void c(String name);

    void d(m_2 item, @Nullable f_2 info);

    void e(y0.e stats);

    void f(String name);

    void g(String name, long first, long second);

    void i(y0.e stats);

    void k(int value, long time);

    void l(Exception e);

    void m(y0.e stats);

    void n(long time, int value);

    void o(String name, long first, long second);

    void q(m_2 item, @Nullable f_2 info);

    void release();

    void s(long time);

    void t(Exception e);

    void v(y0.e stats);

    void w(Object target, long time);

    void x(int value, long first, long second);
}
