package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * A user's place in a day's step ranking.
 */
public class StepsRankResponse implements Serializable {

    /**
     * This is the place as the server reports it. Whether counting starts at 0 or 1 is not fixed
     * here.
     */
    private int rank;

    public int getRank() {
        return rank;
    }

    @Override
    public String toString() {
        return "StepsRankResponse{" + "rank=" + rank + "}";
    }
}
