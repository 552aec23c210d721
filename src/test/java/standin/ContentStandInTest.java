package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.contentful.java.cda.CDAClient;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.Resource;
import com.contentful.vault.Space;
import com.contentful.vault.SpaceHelper;
import com.contentful.vault.SyncCallback;
import com.contentful.vault.SyncConfig;
import com.contentful.vault.SyncResult;
import com.contentful.vault.Vault;
import com.valmetro.mywifi.model.contentful.FirmwareVersion;
import com.valmetro.mywifi.model.contentful.FirmwareVersion$$ModelHelper;
import com.valmetro.mywifi.model.contentful.InternetPlanDetail;
import com.valmetro.mywifi.model.contentful.InternetPlanDetail$$ModelHelper;
import com.valmetro.mywifi.model.contentful.ThresholdLevel;
import com.valmetro.mywifi.model.contentful.ThresholdLevel$$ModelHelper;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Vault sync of the app's content models against the content stand-in, with the real Contentful
 * client and Vault. The space lists the models that compile today (the app's ContentfulStorySpace
 * waits for its missing models); the helpers of the models are the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentStandInTest {
    @Space(value = "vtxrskywhbfo", models = {InternetPlanDetail.class, ThresholdLevel.class, FirmwareVersion.class}, locales = {"en-US", "fr-CA"})
    static final class PlanSpace {
    }

    /** What Vault's annotation processor would generate for PlanSpace. */
    public static final class PlanSpace$$SpaceHelper extends SpaceHelper {
        final Map<Class<?>, ModelHelper<?>> models = new LinkedHashMap<>();
        final Map<String, Class<? extends Resource>> types = new LinkedHashMap<>();

        public PlanSpace$$SpaceHelper() {
            models.put(InternetPlanDetail.class, new InternetPlanDetail$$ModelHelper());
            types.put("internetPlan", InternetPlanDetail.class);
            models.put(ThresholdLevel.class, new ThresholdLevel$$ModelHelper());
            types.put("speedThreshold", ThresholdLevel.class);
            models.put(FirmwareVersion.class, new FirmwareVersion$$ModelHelper());
            types.put("firmwareVersion", FirmwareVersion.class);
        }

        @Override public List<String> getLocales() { return Arrays.asList("en-US", "fr-CA"); }
        @Override public Map<Class<?>, ModelHelper<?>> getModels() { return models; }
        @Override public Map<String, Class<? extends Resource>> getTypes() { return types; }
        @Override public String getCopyPath() { return null; }
        @Override public String getDatabaseName() { return "plan_space"; }
        @Override public int getDatabaseVersion() { return 1; }
        @Override public String getSpaceId() { return "vtxrskywhbfo"; }
    }

    private StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start();
    }

    @After
    public void stop() {
        standIns.stop();
    }

    private static void sync(Vault vault, CDAClient client) throws Exception {
        CompletableFuture<SyncResult> done = new CompletableFuture<>();
        vault.requestSync(SyncConfig.builder().setClient(client).build(), new SyncCallback() {
            @Override
            public void onResult(SyncResult result) {
                done.complete(result);
            }
        });
        for (int i = 0; i < 100 && !done.isDone(); i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertTrue(done.get(1, TimeUnit.SECONDS).isSuccessful());
    }

    @Test
    public void vaultSyncStoresLinkedEntriesInBothLocales() throws Exception {
        CDAClient client = CDAClient.builder().setSpace("vtxrskywhbfo").setToken("YOUR_ACCESS_TOKEN")
                .setEndpoint(System.getProperty("mywifi.contentful.url")).build();
        Vault vault = Vault.with(RuntimeEnvironment.getApplication(), PlanSpace.class);
        sync(vault, client);
        sync(vault, client);  // the next sync, from the stored sync token

        InternetPlanDetail plan = vault.fetch(InternetPlanDetail.class).where("pricePlanName = ?", "Internet Gigabit").first("fr-CA");
        assertEquals(Integer.valueOf(1000), plan.downloadSpeed);
        assertEquals("Idéal pour la diffusion 4K et le jeu", plan.thresholdLevels.get(1).message);
        assertEquals("31.164L.17", vault.fetch(FirmwareVersion.class).where("device = ?", "T3200M").first("en-US").version);
    }
}
