// Stand-in for Qiniu's upload configuration (com.qiniu.android.d.a_2, obfuscated name, not served
// under this name), built with its builder a_3: a(zone) sets the region, a() builds.
package com.qiniu.android.d;

import com.qiniu.android.c.c;

public final class a_2 {
    final c zone;

    private a_2(a_3 builder) {
        this.zone = builder.zone;
    }

    public static final class a_3 {
        private c zone = c.a;

        public a_3 a(c zone) {
            this.zone = zone;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
