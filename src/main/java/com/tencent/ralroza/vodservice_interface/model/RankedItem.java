/*
 * Pairs a score with a VodSemiDuetCache entry. compareTo returns other minus this, so sorting puts
 * 5 before 3.
 */
package com.tencent.ralroza.vodservice_interface.model;

public class RankedItem implements Comparable<RankedItem> {
    public int score;

    public VodSemiDuetCache target;

    public RankedItem(int score, VodSemiDuetCache target){
        this.score = score;
        this.target = target;
    }

    @Override
    public int compareTo(RankedItem other){
        // 降序排列
        return other.score-this.score;
    }
}
