/*
 * Groups a list of RedPacketRank entries with two ints, ownCash and index, through plain getters
 * and setters; getRanks hands back the stored list itself, not a copy.
 */
package com.sky.marslive.model;

import java.util.ArrayList;

public class RedPacketRanks
{

    private ArrayList<RedPacketRank> ranks;

    private int ownCash;

    private int index;

    public int getIndex()
    {
        return index;
    }

    public int getOwnCash()
    {
        return ownCash;
    }

    public ArrayList<RedPacketRank> getRanks()
    {
        return ranks;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setOwnCash(int ownCash)
    {
        this.ownCash = ownCash;
    }

    public void setRanks(ArrayList<RedPacketRank> ranks)
    {
        this.ranks = ranks;
    }

}
