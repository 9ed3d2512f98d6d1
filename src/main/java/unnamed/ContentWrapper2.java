/*
 * Holds a ContentLambda6 as a BaseContent so it can be passed where BaseContent is expected.
 */
package unnamed;

public final class ContentWrapper2 extends BaseContent {
    public final ContentLambda6 content;

    public ContentWrapper2(ContentLambda6 contentLambda6) {
        this.content = contentLambda6;
    }
}
