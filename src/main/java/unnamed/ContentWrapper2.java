/*
 * Holds a ContentLambda6 as a BaseContent so it can be passed where BaseContent is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentWrapper2 extends BaseContent {
    public final Function1 content;

    public ContentWrapper2(Function1 contentLambda6) {
        this.content = contentLambda6;
    }
}
