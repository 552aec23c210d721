/*
 * Text function that concatenates the String elements of a list input with the non-null values of
 * its arguments.
 */
package app.text;

import app.eval.EvaluationContext;
import app.eval.Group;
import app.function.EvaluationFunction;
import app.function.TokenSupplier;

import java.util.List;

public class TextFunction implements EvaluationFunction {

    @Override
    public Object apply(String str, Group group, Object obj, EvaluationContext context, List<TokenSupplier> arguments) {
        StringBuffer string = new StringBuffer();
        // Elements of other types are skipped, and an input that is not a list adds nothing.
        if (context.configuration().provider().isList(obj)) {
            for (Object ob : context.configuration().provider().toIterable(obj)) {
                if (ob instanceof String) {
                    string.append(ob.toString());
                }
            }
        }
        if (arguments != null) {
            // For example, the list ["a", 1, "b"] with one argument "c" gives "abc".
            for (TokenSupplier token : arguments) {
                Object ob = token.getValue();
                if (ob != null) {
                    string.append(ob.toString());
                }
            }
        }
        // Returns "" when nothing was appended.
        return string.toString();
    }
}
