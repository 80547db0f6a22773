/*
 * Content entity holding a resource's title, path and icon URL in public fields that the
 * constructor fills.
 */
package app.beauty;

import app.content.ContentEntity;

public class ResourceItem implements ContentEntity {
    public String title;
    public String path;

    public String iconUrl;

    public ResourceItem (String title, String path, String iconUrl) {
        this.title = title;
        this.path = path;
        this.iconUrl = iconUrl;
    }
}
