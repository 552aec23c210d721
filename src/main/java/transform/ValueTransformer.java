/*
 * Token function that appends each argument's value to the end of an array model through the
 * configured ModelRepository, then returns the model object it was given.
 */
package transform;

import evaluation.EvaluationContext;
import evaluation.PathReference;

import java.util.List;

import function.Argument;
import function.TokenSupplier;
import provider.ModelRepository;

public class ValueTransformer implements TokenSupplier {

    @Override
    public Object apply(String path, PathReference parent, Object model, EvaluationContext context, List<Argument> list) {
        ModelRepository repository = context.configuration().provider();
        // A null or empty argument list, or a model the repository does not treat as an array,
        // leaves the model untouched.
        if(list != null && list.size() > 0) {
            for(Argument symbolToken: list) {
                // Appends each argument value at the end of the model
                if (repository.isArray(model)) {
                    // The target index is the model's current length, read again on each pass.
                    repository.setIndex(model, repository.length(model), symbolToken.value());
                }
            }
        }
        return model;
    }
}
