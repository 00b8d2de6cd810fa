/*
 * Holds the size, blur radius and key of an image request. A non-positive width or height becomes
 * 200, a negative radius becomes 10, and key is stored as given.
 */
package app.blur;

public class ImageSpec {

    public int width = 200;
    public int height = 200;
    public int radius = 10;
    public String key;

    public ImageSpec(int width, int height, int radius, String key) {
        this.width = width <= 0 ? 200 : width;
        this.height = height <= 0 ? 200 : height;
        this.radius = radius < 0 ? 10 : radius;
        this.key = key;
    }

    public int getRadius() {
        return radius;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getKey() {
        return key;
    }
}
