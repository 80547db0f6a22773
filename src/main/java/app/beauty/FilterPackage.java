package app.beauty;

/** A style package: its name, the file it is loaded from and its thumbnail. */
public class FilterPackage {
    public String name;
    public String path;
    public String filePath;
    public String iconUrl;

    public FilterPackage(String name, String path, String iconUrl) {
        this.name = name;
        this.path = path;
        this.filePath = path;
        this.iconUrl = iconUrl;
    }
}
