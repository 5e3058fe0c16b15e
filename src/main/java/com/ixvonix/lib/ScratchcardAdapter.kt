package com.ixvonix.lib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.R
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward

/**
 * The scratchcard screen's list of earned cards: a scratched card shows its reward, the others
 * their cover. One card is selected (the one the scratch area shows); a tap selects another.
 */
class ScratchcardAdapter(private val context: Context) : RecyclerView.Adapter<ScratchcardAdapter.CardHolder>() {

    interface Listener {
        fun onCardClick(reward: ScratchcardReward)

        fun onCardSelected(reward: ScratchcardReward)
    }

    var listener: Listener? = null
    var list: List<ScratchcardReward> = emptyList()
    var selection = -1

    /**
     * Shows the cards. The given card (one just scratched or redeemed) becomes the selected one;
     * without it the selection stays, or, when it no longer fits the list, moves to the first card
     * not yet scratched (else the last card). The listener hears the card selected.
     */
    fun submitList(rewards: List<ScratchcardReward>, rewardShouldBeScratched: ScratchcardReward?) {
        list = rewards
        val position = rewardShouldBeScratched?.let { reward -> rewards.indexOfFirst { it.index == reward.index } } ?: -1
        val previous = selection
        selection = when {
            position >= 0 -> position
            selection in rewards.indices -> selection
            else -> rewards.indexOfFirst { !ScratchcardInfo.isScratched(it.index) }
                .takeIf { it >= 0 } ?: rewards.lastIndex
        }
        notifyDataSetChanged()
        if (selection != previous || position >= 0) {
            rewards.getOrNull(selection)?.also { listener?.onCardSelected(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_scratchcard_card, parent, false)
        return CardHolder(view)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val reward = list[position]
        holder.cardView.setImageResource(
            if (ScratchcardInfo.isScratched(reward.index)) rewardImage(reward.rewardType)
            else R.drawable.img_scratchcard_scratch_mask
        )
        // Both states are set, because holders are recycled.
        holder.selectedView.visibility = if (position == selection) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val previous = selection
            selection = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selection)
            listener?.onCardClick(reward)
        }
    }

    override fun getItemCount(): Int = list.size

    /** The artwork of a scratched card's reward, as the scratch area draws it. */
    private fun rewardImage(rewardType: Int): Int = when (rewardType) {
        ScratchcardReward.REWARD_TYPE_HINT_1 -> R.drawable.ic_scratchcard_reward_hint_1
        ScratchcardReward.REWARD_TYPE_HINT_2 -> R.drawable.ic_scratchcard_reward_hint_2
        ScratchcardReward.REWARD_TYPE_AD_TICKET -> R.drawable.ic_scratchcard_reward_ad_ticket
        ScratchcardReward.REWARD_TYPE_THANKS -> R.drawable.ic_scratchcard_reward_thanks
        ScratchcardReward.REWARD_TYPE_STORY_KEY_1 -> R.drawable.ic_scratchcard_reward_story_key_1
        ScratchcardReward.REWARD_TYPE_STORY_KEY_2 -> R.drawable.ic_scratchcard_reward_story_key_2
        ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_YEAR -> R.drawable.ic_scratchcard_reward_subscription_year
        ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_MONTH -> R.drawable.ic_scratchcard_reward_subscription_month
        ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_WEEK -> R.drawable.ic_scratchcard_reward_subscription_week
        else -> R.drawable.img_scratchcard_scratch_mask_pic
    }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: AppCompatImageView = view.findViewById(R.id.iv_scratchcard_card)
        val selectedView: View = view.findViewById(R.id.v_scratchcard_selected)
    }
}
