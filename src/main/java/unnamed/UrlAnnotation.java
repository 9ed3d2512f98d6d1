/*
 * Holds a URL string as an annotation marker whose equality and hash depend only on that string.
 */
package unnamed;

public final class UrlAnnotation implements AnnotationMarker {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        // Both equals and hashCode dereference url, so a null url throws NullPointerException in
        // either method.
        if (this != o) {
            if (o instanceof UrlAnnotation) {
                String url = ((UrlAnnotation) o).url;
                if (this.url.equals(url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers.concat3("UrlAnnotation(url=", url, ")");
    }
}
