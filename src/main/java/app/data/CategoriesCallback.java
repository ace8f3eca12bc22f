package app.data;

import c.e.b.a.a.s;

import com.talnedor.status.free.BirthdayStatusCategoeris;

public class CategoriesCallback extends s.a_2 {

    /**
     * The argument is not stored; this callback keeps no state.
     */
    public CategoriesCallback(BirthdayStatusCategoeris categories) {
    }

    @Override
    public void a() {
    }
}
