/*
 * Gson-bound holder for the list under the JSON key utterances; null when that key is absent.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Utterances {

    @SerializedName("utterances")
    private List<String> utterances;

    public List<String> getUtterances() {
        return utterances;
    }
}
