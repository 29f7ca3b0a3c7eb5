/*
 * Holds a selector and three untyped objects until run(), which casts them to the types its branch
 * needs. Kind 0 passes a database, an insert builder and a request object to one static call; any
 * other value passes three objects to another. Wrong types fail only at run time, as a
 * ClassCastException.
 */
package app.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.czhj.sdk.common.Database.SQLiteBuider;
import com.sigmob.sdk.base.models.rtb.BidResponse;
import com.sigmob.sdk.nativead.b;

/**
 * {@link Runnable} that performs one of two deferred calls, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskRunnable(int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public void run() {
        switch (kind) {
            case 0 -> {
                SQLiteDatabase db = (SQLiteDatabase) target;
                SQLiteBuider.Insert insert = (SQLiteBuider.Insert) payload;
                com.sigmob.sdk.base.db.a_2.a_3 req = (com.sigmob.sdk.base.db.a_2.a_3) extra;
                com.sigmob.sdk.base.db.a_2.c(db, insert, req);
            }
            // Every kind other than 0 lands here, so the fields must then hold an instance of b, a
            // BidResponse and a Context.
            default -> {
                b self = (b) target;
                BidResponse br = (BidResponse) payload;
                Context ctx = (Context) extra;
                b.b(self, br, ctx);
            }
        }
    }
}
