// Stand-in for an unidentified span-editing library (obfuscated e.m.a.d.a_2): a marker interface that
// MentionSpan implements without using any member.
package e.m.a.d;

public interface a_2 {
}
