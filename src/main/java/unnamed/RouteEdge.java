/*
 * One directed edge of the topology: from one node id to another, with the style it is drawn in,
 * the reason it exists and a priority (the route count for pass-through edges, else 0). Edges are
 * collected in a LinkedHashSet, so equal edges are kept once.
 */
package unnamed;

public final class RouteEdge {
    public final String from;
    public final String to;
    public final EdgeStyle style;
    public final RouteDecisionReason reason;
    public final int priority;

    public RouteEdge(String from, String to, EdgeStyle style, RouteDecisionReason reason, int priority) {
        this.from = from;
        this.to = to;
        this.style = style;
        this.reason = reason;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteEdge)) {
            return false;
        }
        RouteEdge edge = (RouteEdge) other;
        return this.from.equals(edge.from) && this.to.equals(edge.to) && this.style == edge.style && this.reason == edge.reason && this.priority == edge.priority;
    }

    @Override
    public final int hashCode() {
        return (((((((this.from.hashCode() * 31) + this.to.hashCode()) * 31) + this.style.hashCode()) * 31) + this.reason.hashCode()) * 31) + this.priority;
    }

    @Override
    public final String toString() {
        return "RouteEdge(from=" + this.from + ", to=" + this.to + ", style=" + this.style + ", reason=" + this.reason + ", priority=" + this.priority + ")";
    }
}
