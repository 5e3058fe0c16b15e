/*
 * Exercises the app's Retrofit service interfaces against the local content server that the rule
 * starts for each test. The service helper builds a client with the LoganSquare converter, passing
 * the base URL through ServerAddress.resolve first. The tests cover the country list, paged task
 * lists, an unknown list, the extra task-list fields and their survival through serializing, the
 * event mail with a good and a bad address, and an error answer carrying a 404 body.
 */
package com.norsalix.art.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import retrofit2.Retrofit;

/** Requests of the app's services against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class ContentRequestTest {
    /**
     * The rule exposes its server, whose port and received event mails the tests check.
     */
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    /**
     * A fresh client is built per call, so a ServerAddress property set earlier in a test applies
     * to the next service built.
     */
    private <T> T service(String baseUrl, Class<T> type) {
        return new Retrofit.Builder()
                .addConverterFactory(LoganSquareConverterFactory.create())
                .baseUrl(ServerAddress.resolve(baseUrl))
                .build()
                .create(type);
    }

    @Test
    public void countryListComesFromTheServerData() throws Exception {
        Response<CountryConfigResponse> response =
                service("https://cdn-repository.example/", ColorApiForCountryConfig.class).get().execute();
        assertTrue(response.isSuccessful());
        assertEquals(Arrays.asList("US", "GB", "DE", "FR"), response.body().countries);
    }

    @Test
    public void taskListPagesComeFromTheServerData() throws Exception {
        CommonApi api = service("https://api-new.coloring-service.example/v1/", CommonApi.class);
        // Page 1 with size 2 returns the first two of the list's three tasks; page 2 below returns
        // the one that is left.
        Response<ResultData<PaintingTaskBriefList>> page = api.getTaskList("animals", 1, 2).execute();
        assertTrue(page.isSuccessful());
        // The answer wraps the list in ResultData, whose data field is read and cast to the list
        // type.
        List<PaintingTaskBrief> briefs = ((PaintingTaskBriefList) page.body().data).getFullList();
        assertEquals(2, briefs.size());
        assertEquals("t_cat01", briefs.get(0).getId());
        assertEquals("Happy Dog", briefs.get(1).getTitle());
        // The task's file url carries this server's own port, so its links follow the server's
        // address.
        assertEquals("http://127.0.0.1:" + server.server().port() + "/files/t_dog01.zip", briefs.get(1).getUrl());

        PaintingTaskBriefList second = (PaintingTaskBriefList) api.getTaskList("animals", 2, 2).execute().body().data;
        assertEquals(1, second.getFullList().size());
        assertEquals("t_owl01", second.getFullList().get(0).getId());

        Response<ResultData<PaintingTaskBriefList>> unknown = api.getTaskList("no-such-list", 1, 2).execute();
        // An unknown list id answers 404, which Retrofit returns as a response rather than
        // throwing.
        assertEquals(404, unknown.code());
    }

    @Test
    public void taskListAnswerKeepsItsDisplayListTaskTypeAndTransfer() throws Exception {
        // Parses an answer directly, without the server, to check the fields beyond fullList:
        // displayList, taskType and the three transfer values.
        PaintingTaskBriefList page = LoganSquare.parse("{\"fullList\":[{\"id\":\"t_cat01\"},{\"id\":\"t_dog01\"}],"
                + "\"displayList\":[{\"id\":\"t_dog01\"}],\"taskType\":1,\"transferUrl\":\"https://more.example/list\","
                + "\"transferImg\":\"more.png\",\"transferIndex\":3}", PaintingTaskBriefList.class);
        assertEquals(2, page.getFullList().size());
        assertEquals(1, page.getDisplayList().size());
        assertEquals("t_dog01", page.getDisplayList().get(0).getId());
        assertEquals(1, page.getTaskType());
        assertEquals("https://more.example/list", page.getTransferUrl());
        assertEquals("more.png", page.getTransferImg());
        assertEquals(3, page.getTransferIndex());
    }

    @Test
    public void taskListPageKeepsItsDisplayListThroughSerializing() throws Exception {
        PaintingTaskBriefList page = new PaintingTaskBriefList(
                LoganSquare.parseList("[{\"id\":\"t_cat01\"},{\"id\":\"t_dog01\"}]", PaintingTaskBrief.class));
        // The subList view is copied into its own ArrayList, so the display list holds only the
        // second task.
        page.setDisplayList(new ArrayList<>(page.getFullList().subList(1, 2)));
        PaintingTaskBriefList again = LoganSquare.parse(LoganSquare.serialize(page), PaintingTaskBriefList.class);
        assertEquals(2, again.getFullList().size());
        assertEquals(1, again.getDisplayList().size());
        assertEquals("t_dog01", again.getDisplayList().get(0).getId());
    }

    @Test
    public void eventMailIsSentAndAWrongAddressRefused() throws Exception {
        CommonApi api = service("https://api-new.coloring-service.example/v1/", CommonApi.class);
        // A valid address is answered with errorCode 0, and the server records the mail as type
        // and address joined by a colon.
        Response<ResultData<Object>> sent = api.eventEmail("scratchcard", "player@mail.example").execute();
        assertTrue(sent.isSuccessful());
        assertEquals(0, sent.body().errorCode);
        assertEquals(Arrays.asList("scratchcard:player@mail.example"), server.server().eventMails());

        Response<ResultData<Object>> refused = api.eventEmail("scratchcard", "no-address").execute();
        // A malformed address gets a 400 answer, and its reason is read from errorBody.
        assertEquals(400, refused.code());
        assertTrue(refused.errorBody().string().contains("invalid email"));
    }

    @Test
    public void errorAnswerIsNotParsedAsData() throws Exception {
        // Setting this property before the service is built redirects the request to a path the
        // server answers with 404.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.server().port() + "/missing");
        Response<CountryConfigResponse> response =
                service("https://cdn-repository.example/", ColorApiForCountryConfig.class).get().execute();
        assertFalse(response.isSuccessful());
        assertEquals(404, response.code());
        // For a failed response body() is null, so the error JSON is found only in errorBody and
        // is never parsed as data.
        assertTrue(response.errorBody().string().contains("\"errorCode\":404"));
    }
}
