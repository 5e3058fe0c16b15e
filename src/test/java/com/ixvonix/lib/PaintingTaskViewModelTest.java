/*
 * Feeds four briefs, one marked recent, to the two selection helpers and compares the sorted ids
 * picked, so the random order of the pick does not matter.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New briefs: picked at random from those not recent (nor skipped); when no more remain than wanted, all of them. */
@RunWith(RobolectricTestRunner.class)
public class PaintingTaskViewModelTest {

    @Test
    public void asManyOrFewerSurvivorsThanWantedAreAllPicked() {
        PaintingTaskViewModel viewModel = new PaintingTaskViewModel();
        // A separately built brief with the same fields is enough to exclude t_recent, so the
        // match is not by object identity.
        viewModel.recentBriefs.add(brief("t_recent"));
        List<PaintingTaskBrief> briefs = Arrays.asList(brief("t_a"), brief("t_b"), brief("t_c"), brief("t_recent"));
        // Three briefs remain and three are wanted, so all three come back.
        assertEquals(Arrays.asList("t_a", "t_b", "t_c"), ids(PaintingTaskViewModel.selectNewBriefs(viewModel, briefs, 3)));
        // Two of the three are wanted, so only the size is checked because the choice is random.
        assertEquals(2, PaintingTaskViewModel.selectNewBriefs(viewModel, briefs, 2).size());
        viewModel.skippedBriefs.add(brief("t_c"));
        // Skipping t_c leaves two, fewer than the three wanted, so both are returned.
        assertEquals(Arrays.asList("t_a", "t_b"), ids(PaintingTaskViewModel.selectNewBriefsExcludingSkipped(viewModel, briefs, 3)));
        assertEquals(Arrays.asList("t_a", "t_b"), ids(PaintingTaskViewModel.selectNewBriefsExcludingSkipped(viewModel, briefs, 2)));
    }

    private static PaintingTaskBrief brief(String id) {
        return new PaintingTaskBrief(id, id, null, null, "https://content.example/" + id + ".zip");
    }

    private static List<String> ids(List<?> briefs) {
        List<String> ids = new ArrayList<>();
        for (Object brief : briefs) {
            ids.add(((PaintingTaskBrief) brief).getId());
        }
        // Sorting removes the random order of the pick before the comparison.
        Collections.sort(ids);
        return ids;
    }
}
