package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.contentful.java.cda.CDAClient;
import com.contentful.vault.SyncCallback;
import com.contentful.vault.SyncConfig;
import com.contentful.vault.SyncResult;
import com.contentful.vault.Vault;
import com.valmetro.mywifi.model.contentful.CallSupport;
import com.valmetro.mywifi.model.contentful.ContentfulStorySpace;
import com.valmetro.mywifi.model.contentful.FirmwareVersion;
import com.valmetro.mywifi.model.contentful.InternetPlanDetail;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Vault sync of the app's content space against the content stand-in, with the real Contentful client and Vault. */
@RunWith(RobolectricTestRunner.class)
public class ContentStandInTest {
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
        SyncResult result = done.get(1, TimeUnit.SECONDS);
        assertTrue(String.valueOf(result.error()), result.isSuccessful());
    }

    @Test
    public void vaultSyncStoresLinkedEntriesInBothLocales() throws Exception {
        CDAClient client = CDAClient.builder().setSpace("vtxrskywhbfo").setToken("YOUR_ACCESS_TOKEN")
                .setEndpoint(System.getProperty("mywifi.contentful.url")).build();
        Vault vault = Vault.with(RuntimeEnvironment.getApplication(), ContentfulStorySpace.class);
        sync(vault, client);
        sync(vault, client);  // the next sync, from the stored sync token

        InternetPlanDetail plan = vault.fetch(InternetPlanDetail.class).where("pricePlanName = ?", "Internet Gigabit").first("fr-CA");
        assertEquals(Integer.valueOf(1000), plan.downloadSpeed);
        assertEquals("Idéal pour la diffusion 4K et le jeu", plan.thresholdLevels.get(1).message);
        assertEquals("31.164L.17", vault.fetch(FirmwareVersion.class).where("device = ?", "T3200M").first("en-US").version);
        CallSupport call = vault.fetch(CallSupport.class).where("province = ?", "qc").first("en-US");
        assertEquals("1-800-555-0199", call.subSections.get(0).contactNumber);
    }
}
