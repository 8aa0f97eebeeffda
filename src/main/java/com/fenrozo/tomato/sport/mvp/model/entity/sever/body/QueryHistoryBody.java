package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Date range of a history query, both ends yyyy-MM-dd and inclusive.
 */
public class QueryHistoryBody extends BaseBody {

    /**
     * Both ends are strings passed as given. Nothing here checks their format or that start comes
     * before end.
     */
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
