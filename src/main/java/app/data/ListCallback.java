package app.data;

import c.e.b.a.a.s;

import com.talnedor.status.free.BirthdayStatusList;

public class ListCallback extends s.a_2 {

    /**
     * The argument is not stored; this callback keeps no state.
     */
    public ListCallback(BirthdayStatusList list) {
    }

    @Override
    public void a() {
    }
}
