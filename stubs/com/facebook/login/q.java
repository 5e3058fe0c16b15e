// com.facebook.login.q is a one-letter class that no served library holds: here it carries the
// app's own callbacks under that name, the int kind passed to the constructor picking the body,
// owner and arg being what the calling site captured. Callers use it as a click listener
// (g.B(view, q)), as the function of an ObserverWrapper (LiveData observer) and as the result
// callback of a rewarded-ad flow (RewardedAdFlow hands it 0 rewarded, 1 the fallback ad shown,
// 2 no ad; like the flow's other callbacks, each of these kinds goes on whichever came).
//   10 CardEventActivity's event observer: hands on to CardEventDataHandler.
//   11 ModuleEventColorNextActivity's next-task observer: the brief and its preview.
//   12 CloseAdVisibilityCoroutine's close-ad button: the painting screen's banner closes.
//   15 SearchActivity, a search result after its ad: recorded as shown, it opens.
//   17 TaskInfoObserver (recommend list), a picture after its ad: the unlock is recorded, it opens.
//   19 BadgeQuestDialog's badge observer: the badge's pictures fill the dialog's list.
//   20 BadgeQuestListener, a badge quest picture after its ad: the unlock is stored, it opens.
//   23 EventPageFragment's card events observer: the card rows.
//   24 CrashDetailDialogFragment's "copy" button: the crash text goes to the clipboard.
//   25 DiscoverFragment's claim button: the lucky flop's claim.
//   26 EventFragment's event observer (new event page): the recommended event.
//   27 FreeVipFragment's weekend observer: the weekly offer's button.
//   28 RacingEventDialogFragment's racing tasks observer: the racing tiles.
// Kind 29 (GiftPictureDialog's collect click) belongs to a caller outside the build and does
// nothing until it comes in.
package com.facebook.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.BadgeQuestDialog;
import com.ixvonix.lib.BadgeQuestListener;
import com.ixvonix.lib.ClickActionHandler;
import com.ixvonix.lib.CrashDetailBinding;
import com.ixvonix.lib.DialogHandle;
import com.ixvonix.lib.DiscoverFragment;
import com.ixvonix.lib.EventFragment;
import com.ixvonix.lib.EventPageFragment;
import com.ixvonix.lib.EventViewModel;
import com.ixvonix.lib.FreeVipFragment;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.ResultCallback;
import com.ixvonix.lib.Status;
import com.ixvonix.lib.Supplier2;
import com.ixvonix.lib.TaskResult;
import com.ixvonix.lib.TaskRunner;
import com.ixvonix.lib.UnaryFunction;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.FuriousRacingTaskView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class q implements View.OnClickListener, UnaryFunction, ResultCallback {
    /** The six tiles of a racing view, in the order of the racing gallery's tasks. */
    private static final int[] RACING_TILES = {ResourceIds.furious_racing_task_1, ResourceIds.furious_racing_task_2,
            ResourceIds.furious_racing_task_3, ResourceIds.furious_racing_task_4, ResourceIds.furious_racing_task_5,
            ResourceIds.furious_racing_task_6};

    public final int kind;
    public final Object owner;
    public final Object arg;

    public q(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 12: {
                // The close-ad button of the painting screen (owner the screen, arg its divider):
                // the banner and the button go, and the button may show again another day.
                PaintingTaskActivity activity = (PaintingTaskActivity) owner;
                activity.adView.setAdVisible(false);
                v.setVisibility(View.GONE);
                if (arg != null) {
                    ((View) arg).setVisibility(View.GONE);
                }
                activity.setAdCloseLocked(false);
                break;
            }
            case 24: {
                // owner is the dialog's view, arg its binding; the crash text is in tvDescription.
                View view = (View) owner;
                CrashDetailBinding binding = (CrashDetailBinding) arg;
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", binding.tvDescription.getText()));
                }
                break;
            }
            case 25: {
                // The exhibition reward's claim button (arg the Discover page): a claimable reward
                // is taken today, so the button turns off until tomorrow.
                if (v.isSelected()) {
                    com.ixvonix.lib.AnalyticsLogger.getPreferences().edit()
                            .putString("prefGetExhibitionRewardDate", com.ixvonix.lib.AnalyticsLogger.getDateString(0L, 3)).apply();
                    DiscoverFragment.updateRewardCount((DiscoverFragment) arg);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10:
                // The card event screen's observer: owner the screen, arg the event key.
                return new com.ixvonix.lib.CardEventDataHandler((com.norsalix.art.activity.CardEventActivity) owner, (String) arg).invoke(value);
            case 11: {
                // The next task's brief (arg its id): kept for the colour-next button, its preview shown.
                ModuleEventColorNextActivity activity = (ModuleEventColorNextActivity) owner;
                Object data = value == null ? null : Resource.of(value).data;
                if (data instanceof PaintingTaskBrief) {
                    PaintingTaskBrief brief = (PaintingTaskBrief) data;
                    activity.currentTask = brief;
                    if (com.facebook.appevents.g.y(activity)) {
                        Glide.with(activity).load(brief.getPreview(false, false)).into(activity.previewView);
                    }
                }
                break;
            }
            case 15: {
                // A search result after its ad (owner the search screen, arg the picture): the
                // picture counts as having had its ad, and it opens.
                SearchActivity activity = (SearchActivity) owner;
                PaintingTaskBrief task = (PaintingTaskBrief) arg;
                activity.recordTaskShown(task);
                activity.openTask(task);
                break;
            }
            case 17: {
                // A recommended picture after its unlock ad (owner the list's DialogHandle, arg
                // the picture): it is no longer pending, its ad is recorded, and it opens.
                DialogHandle handle = (DialogHandle) owner;
                PaintingTaskBrief task = (PaintingTaskBrief) arg;
                handle.activity.processingTaskIds.remove(task.getId());
                handle.updateTaskState(task.getId(), false);
                handle.openTask(task);
                break;
            }
            case 19: {
                // The badge's data (owner the badge quest detail dialog): its pictures fill the list.
                BadgeQuestDialog dialog = (BadgeQuestDialog) owner;
                Resource resource = (Resource) value;
                if (dialog.loadingView != null) {
                    dialog.loadingView.setVisibility(resource != null && resource.isLoading() ? View.VISIBLE : View.GONE);
                }
                if (resource != null && resource.status == Status.SUCCESS && resource.data != null && dialog.adapter != null) {
                    List<PaintingTaskBrief> pictures = ((Badge) resource.data).getResList();
                    dialog.adapter.applyOriginList(pictures == null ? new ArrayList<>() : new ArrayList<>(pictures));
                }
                break;
            }
            case 20: {
                // A badge quest picture after its unlock ad (owner the dialog's listener, arg the
                // picture): the unlock is stored, so it opens without an ad from now on, and it opens.
                PaintingTaskBrief task = (PaintingTaskBrief) arg;
                String taskId = task.getId();
                TaskRunner.submit(() -> EventViewModel.insertUnlockTask(taskId, "ad"));
                ((BadgeQuestListener) owner).openTask(task);
                break;
            }
            case 23: {
                // The card events (owner the card event page): they follow the page's leading
                // header rows in place of the placeholder cards.
                EventPageFragment page = (EventPageFragment) owner;
                Resource resource = value == null ? null : Resource.of(value);
                EventAllItemList list = resource == null ? null : (EventAllItemList) resource.data;
                if (list != null && list.getEventItemList() != null && page.adapter != null) {
                    List<EventItem> rows = new ArrayList<>();
                    for (Object row : page.adapter.events) {
                        if (((EventItem) row).getType() < 0) {
                            rows.add((EventItem) row);
                        }
                    }
                    rows.addAll(list.getEventItemList());
                    page.adapter.setEvents(rows);
                }
                break;
            }
            case 26: {
                // The event list (owner the new event page, arg its activity): its first theme
                // event, or else its first card event, is shown as the recommended event.
                EventFragment fragment = (EventFragment) owner;
                TaskResult result = value == null ? null : Resource.toTaskResult(value);
                EventItemList list = result == null || result.status != LoadState.SUCCESS ? null : (EventItemList) result.data;
                if (list != null) {
                    EventItem recommend = first(list.getThemeEventItemList());
                    if (recommend == null) {
                        recommend = first(list.getCardEventItemList());
                    }
                    if (recommend != null) {
                        fragment.tvTitle.setText(recommend.getName() == null ? "" : recommend.getName());
                        if (com.facebook.appevents.g.y((FragmentActivity) arg)) {
                            Glide.with((FragmentActivity) arg).load(recommend.getBanner()).into(fragment.ivPreview);
                        }
                        String type = recommend.getType() == EventType.CARD.getType() ? "card" : "theme";
                        fragment.clRecommendEventContainer.setOnClickListener(new ClickActionHandler(3, fragment, recommend, type));
                    }
                }
                break;
            }
            case 27: {
                // The weekend state (owner the free VIP page): the weekly offer's button can be
                // taken only while the offer is open.
                FreeVipFragment fragment = (FreeVipFragment) owner;
                if (fragment.binding != null) {
                    fragment.binding.tvWeeklyButton.setEnabled(Boolean.TRUE.equals(value));
                }
                break;
            }
            case 28: {
                // The racing gallery's tasks (owner the racing dialog, arg its view): finished
                // ones count for the event, and the first six fill the tiles.
                TaskResult result = value == null ? null : Resource.toTaskResult(value);
                if (result == null || result.status != LoadState.SUCCESS || result.data == null) {
                    break;
                }
                FuriousRacingEventInfo info = FuriousRacingEventInfo.Companion.getFuriousRacingEventInfo();
                ArrayList<String> ids = new ArrayList<>();
                int index = 0;
                for (Object item : (PagedList) result.data) {
                    PaintingTaskBrief task = (PaintingTaskBrief) item;
                    ids.add(task.getId());
                    if (task.getExecuteStatus() == ExecuteStatus.Done) {
                        info.recordTaskDone(task.getId());
                    }
                    FuriousRacingTaskView tile = index < RACING_TILES.length ? ((View) arg).findViewById(RACING_TILES[index]) : null;
                    if (tile != null) {
                        tile.setTask(task);
                    }
                    index++;
                }
                info.updateTaskIdList(ids);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private static EventItem first(List<EventItem> items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    @Override
    public void onResult(Supplier2 result) {
    }
}
