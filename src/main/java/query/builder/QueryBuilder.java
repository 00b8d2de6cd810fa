/*
 * Builds WHERE text with ? placeholders plus a matching array of values, walking constraints from
 * head through each Value's next link. getValues and toWhereClause visit the same chain in the
 * same order, so the n-th value binds the n-th placeholder.
 */
package query.builder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {
    public Constraint head;

    public QueryBuilder() {
    }

    public static String formatClause(boolean operatorTag, String column, String operator, String value) {
        // With operatorTag true the value is quoted: formatClause(true, "name", "=", "bob") gives
        // name = 'bob', while false gives name = bob.
        String str = operatorTag ? "%s %s '%s'" : "%s %s %s";
        return String.format(str, column, operator, value);
    }

    public static Constraint create(String column) {
        return new QueryBuilder().addConstraint(column);
    }

    public String[] getValues() {
        List<String> values = new ArrayList<>();
        Constraint constraint = this.head;
        while (constraint != null) {
            values.add(constraint.value);
            constraint = constraint.operand.next;
        }
        return values.toArray(new String[values.size()]);
    }

    public Constraint addConstraint(String column) {
        Constraint head = new Constraint(column, this);
        this.head = head;
        return head;
    }

    public String toWhereClause() {
        Constraint constraint = this.head;
        StringBuilder sb = new StringBuilder();
        // Needs head set and every constraint's operand set, or it throws NullPointerException. A
        // Value with non-blank text adds that text between clauses, for example id = ? AND age >
        // ?.
        while (true) {
            Value value = constraint.operand;
            sb.append(formatClause(false, constraint.column, constraint.getOperator(), "?"));
            if (!TextUtils.isEmpty(value.value) && !TextUtils.isEmpty(value.value.trim())) {
                sb.append(" ");
                sb.append(value.value);
                sb.append(" ");
            }
            constraint = value.next;
            if (constraint == null) {
                return sb.toString();
            }
        }
    }
}
