/*
 * Returns the provider's size for a list or map input and null for anything else; the other
 * parameters are ignored.
 */
package app.text;

import app.eval.EvaluationContext;
import app.eval.Group;
import app.function.EvaluationFunction;
import app.function.TokenSupplier;

import java.util.List;

public class ValueFunction implements EvaluationFunction {

    @Override
    public Object apply(String str, Group group, Object obj, EvaluationContext context, List<TokenSupplier> arguments) {
        if (context.configuration().provider().isList(obj)) {
            return context.configuration().provider().size(obj);
        } else if (context.configuration().provider().isMap(obj)) {
            return context.configuration().provider().size(obj);
        }
        return null;
    }
}
