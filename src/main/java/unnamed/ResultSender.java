/*
 * A ResumeTarget that can also resume with a value and a RenderFunction3, pass on a next value,
 * and take a failure.
 */
package unnamed;

public interface ResultSender extends ResumeTarget {


    ResumeToken resume(Object obj, RenderFunction3 renderFunction);

    void onNext(Object obj);

    boolean onFailure(Throwable th);
}
