package standin;

import static org.junit.Assert.assertEquals;

import com.contentful.java.cda.CDAClient;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.SynchronizedSpace;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The content stand-in through the real Contentful client: the sync that Vault runs, in both locales. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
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

    @Test
    public void syncDeliversLinkedEntriesInBothLocales() {
        CDAClient client = CDAClient.builder().setSpace("vtxrskywhbfo").setToken("YOUR_ACCESS_TOKEN")
                .setEndpoint(System.getProperty("mywifi.contentful.url")).build();
        SynchronizedSpace space = client.sync().fetch();
        CDAEntry qc = (CDAEntry) space.entries().get("call-qc");
        assertEquals("callSupport", qc.contentType().id());
        assertEquals("Appelez-nous", qc.localize("fr-CA").getField("sectionTitle"));
        assertEquals("QC", qc.localize("en-US").getField("province"));
        assertEquals(space.entries().size(), client.sync(space).fetch().entries().size());
    }
}
