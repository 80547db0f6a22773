package wheel;

/**
 * A user on the lucky wheel: id, name and photo, as the wheel view shows them.
 */
public class WheelUser {
    private String userIdx;
    private String name;
    private String photo;

    public String getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
