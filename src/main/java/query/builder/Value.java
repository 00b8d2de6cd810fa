/*
 * Links a Constraint to the next one; its value text joins the two clauses, and a null next ends
 * the chain.
 */
package query.builder;

public class Value {
    public String value;
    public final QueryBuilder builder;
    public final Constraint constraint;
    public Constraint next;

    public Value(Constraint constraint, QueryBuilder builder) {
        this.builder = builder;
        this.constraint = constraint;
    }

    public QueryBuilder getBuilder() {
        return this.builder;
    }
}
