/*
 * Carries one photo entry shown as a barrage: the user's index, image address, text, album id,
 * purchase count, name and photo. All fields are plain stored values with matching getters and
 * setters.
 */
package com.sky.marslive.model;

public class BarragePhotoInfo {

    private long useridx;
    private String imgurl;
    private String content;
    private int albumid;
    private int buynumber;
    private String name;
    private String photo;

    public int getAlbumid() {
        return albumid;
    }

    /**
     * getBuyNumber and getBuynumber read the same buynumber field, and setBuyNumber and
     * setBuynumber both write it, so the two spellings always agree.
     */
    public int getBuyNumber() {
        return buynumber;
    }

    public int getBuynumber() {
        return buynumber;
    }

    public String getContent() {
        return content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public long getUseridx() {
        return useridx;
    }

    public void setAlbumid(int albumid) {
        this.albumid = albumid;
    }

    public void setBuyNumber(int buyNumber) {
        this.buynumber = buyNumber;
    }

    public void setBuynumber(int buynumber) {
        this.buynumber = buynumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUseridx(long useridx) {
        this.useridx = useridx;
    }


}
