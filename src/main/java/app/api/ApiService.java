/*
 * Declares the client's calls to the backend: sign-in, tokens and sign-out, settings,
 * subscription, household, devices, networks, interactions, supported types and scan upload. Most
 * operations return nothing and pass their result to a Callback or ResultCallback.
 * getRequestHeaders and isSignedIn answer directly.
 */
package app.api;

import com.lordeto.backend.model.ResponseEntity;
import com.lordeto.framework.resolution.models.Interaction;

import app.model.ScanSession;
import dto.Consumer;
import dto.Household;
import dto.ProfileResponse;
import dto.UserDTO;
import upnp.Callback;
import callbacks.ResultCallback;
import resolution.AuthTokens;

import java.util.List;
import java.util.Map;

public interface ApiService {

    void signIn(UserDTO user, Callback<Consumer> payloadCallback);

    Map<String, String> getRequestHeaders();

    boolean isSignedIn();

    /**
     * TokenAuthenticator calls this with the new pair after a successful refresh. When refreshing
     * fails, it calls this with a null access token plus the old refresh token.
     */
    void saveTokens(final String accessToken, final String refreshToken);

    void logout();

    void fetchSettings(Callback<Map<String, Object>> callback);

    void fetchSubscription(final String email, final String password, Callback<AuthTokens> callback);

    void fetchHousehold(Callback<ProfileResponse> callback);

    void setUserSkillLevel2(Integer skill, long id, Callback<ProfileResponse> callback);

    void addNetwork(final Household household, long networkId, final String gatewayCategory, Callback<Household> callback);

    void fetchDevices(int pageNumber, long householdNetworkId, Callback<ProfileResponse> callback);

    void submitInteraction(long householdNetworkId, String narrativeQuery, Long journeyId, boolean rightNow, Callback<Interaction> callback);

    void fetchSupportedTypes(long householdNetworkId, Callback<List<String>> callback);

    /**
     * Takes the model Household from app.model, not the dto Household that addNetwork uses.
     */
    void uploadScan(ScanSession scanSession, app.model.Household household, ResultCallback<app.model.Household, ResponseEntity> callback);

    void selectHousehold(Integer householdNetworkId);
}
