/*
 * Request body base that reads the current user id from SportDataStore once, when it is
 * constructed.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

import com.fenrozo.tomato.sport.db.SportDataStore;

public class BaseBody {

    private int userid;

    public BaseBody(){
        userid = SportDataStore.getUserId();
    }

    public int getUserid() {
        return userid;
    }
}
