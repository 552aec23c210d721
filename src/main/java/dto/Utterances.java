package dto;

import java.util.List;

/**
 * Wraps a list of utterance strings. The list is null until it is set.
 */
public class Utterances {

    @ca.c_2("utterances")
    private List<String> utterances;

    public List<String> getUtterances() {
        return utterances;
    }
}
