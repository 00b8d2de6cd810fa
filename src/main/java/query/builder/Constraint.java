/*
 * One column condition in a QueryBuilder chain. setCondition records the comparison type, value
 * and exactness, then hands back a new Value that can link the next condition.
 */
package query.builder;

public class Constraint {
    public final String column;
    public String value;
    public int type;
    public boolean exact = false;
    public Value operand;
    public final QueryBuilder builder;

    public Constraint(String column, QueryBuilder builder) {
        this.builder = builder;
        this.column = column;
    }

    /**
     * Maps types 1 to 6 onto =, !=, <=, >=, >, <. Any other value, such as 0 when no condition was
     * set, throws with the type in hex.
     */
    public String getOperator() {
        switch (this.type) {
            case 1:
                return "=";
            case 2:
                return "!=";
            case 3:
                return "<=";
            case 4:
                return ">=";
            case 5:
                return ">";
            case 6:
                return "<";
        }
        RuntimeException th = new RuntimeException(new IllegalArgumentException("constraintType can't be " + Integer.toHexString(this.type)));
        throw th;
    }

    public Value equalTo(String value) {
        return setCondition(1, value, true);
    }

    public final Value setCondition(int type, String value, boolean exact) {
        this.type = type;
        this.exact = exact;
        this.operand = new Value(this, this.builder);
        this.value = value;
        return this.operand;
    }
}
