package dialog;

/** Its class name is the tag under which the lock's message dialog is shown. */
public class DialogTag {
}
