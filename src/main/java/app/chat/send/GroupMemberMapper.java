/*
 * Passes the incoming list and the captured GroupMergeEvent to
 * ImEventDispatcher.reassignMergedGroupMembers, then returns the same list unchanged, so it acts
 * only as a side effect inside a mapping chain.
 */
package app.chat.send;

import com.selmetix.imlib.protocol.event.GroupMergeEvent;

import io.reactivex.functions.Function;

import java.util.List;

public final class GroupMemberMapper implements Function {
    private final GroupMergeEvent event;

    public GroupMemberMapper(GroupMergeEvent event) {
        this.event = event;
    }

    @Override public final Object apply(Object list) throws Exception {
        ImEventDispatcher.reassignMergedGroupMembers(event, (List) list);
        return list;
    }
}
