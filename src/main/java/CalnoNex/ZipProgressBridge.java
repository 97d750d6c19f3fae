/*
 * Adapts a ZipProgressEngine to an optional ZipProgressListener. The engine is created with this
 * object as its event sink, and each notify method it calls is passed to the matching listener
 * method with the same arguments. The constructor sets the engine's starting configuration while
 * its initializing flag is on. transformText hands text to the engine's config method.
 */
package CalnoNex;

public class ZipProgressBridge implements ZipProgressEvents {

    private ZipProgressEngine engine = null;

    private ZipProgressListener listener = null;

    public ZipProgressBridge()

    {

     // Chains to the one-argument constructor with no listener, so an engine is still built and
     // configured but events are dropped.
     this (null);

    } // ZipProgressBridge

    public ZipProgressBridge (ZipProgressListener listener)

    {

     // Passes a null error handler, which makes the bridge itself the engine's error handler.
     this (listener, null);

    } // ZipProgressBridge

    public ZipProgressBridge (ZipProgressListener listener, Object errorHandler)

    {

     this.listener = listener;

     try
     {

     // The engine receives this bridge for events and, when no errorHandler is given, for errors
     // as well.
     this.engine         = new ZipProgressEngine (this, errorHandler != null ? errorHandler : this);
     // The flag is raised around the default settings below and cleared after the try block, so
     // these setter calls run with it on.
     engine.initializing = true;
     engine.setOverwrite (false);
      // A fresh bridge starts from these values: no overwrite, level 0, and empty archive file and
      // target path.
      engine.setLevel (0);
      engine.setArchiveFile ("");
      engine.setTargetPath ("");
     } catch (ComponentException e) {}

     engine.initializing = false;

    } // ZipProgressBridge

    public String transformText (String src)

    {

     try
     {

     // Returns whatever the engine's config produces for src, and rethrows a ComponentException
     // wrapped in ComponentRuntimeException so callers need not declare it.
     return engine.config (src);

     } // try
     catch (ComponentException e)
     {

     throw new ComponentRuntimeException (e);

     } // catch

    } // transformText

    @Override
    public void notifyFileProgress (String type, String category, int num, String source)
    {

     // Every notify method follows this pattern: with no listener the event is silently dropped,
     // otherwise it goes unchanged to the on method with the same suffix.
     if (listener != null)
     {

     listener.onFileProgress (type, category, num, source);

     } // if

    } // notifyFileProgress

    @Override
    public void notifyEntry (String filename, String category, String size)
    {

     if (listener != null)
     {

     listener.onEntry (filename, category, size);

     } // if

    } // notifyEntry

    @Override
    public void notifyEnd ()
    {

     if (listener != null)
     {

     listener.onEnd ();

     } // if

    } // notifyEnd

    @Override
    public void notifyFileEvent (String event, String category, int num, String source)
    {

     if (listener != null)
     {

     listener.onFileEvent (event, category, num, source);

     } // if

    } // notifyFileEvent

    @Override
    public void notifyError (int errorCode, String errorMessage)
    {

     if (listener != null)
     {

     listener.onError (errorCode, errorMessage);

     } // if

    } // notifyError

    @Override
    public void notifyMessage (String type, String message)
    {

     if (listener != null)
     {

     listener.onMessage (type, message);

     } // if

    } // notifyMessage

    @Override
    public void notifyItemProgress (String type, String category, String name, String value)
    {

     if (listener != null)
     {

     listener.onItemProgress (type, category, name, value);

     } // if

    } // notifyItemProgress

    @Override
    public void notifyAction (String type, String category, String source)
    {

     if (listener != null)
     {

     listener.onAction (type, category, source);

     } // if

    } // notifyAction

    @Override
    public void notifyEntryDone (String filename, String category, String entryFilename)
    {

     if (listener != null)
     {

     listener.onEntryDone (filename, category, entryFilename);

     } // if

    } // notifyEntryDone

    @Override
    public void notifyStatus (String status)
    {

     if (listener != null)
     {

     listener.onStatus (status);

     } // if

    } // notifyStatus

    @Override
    public void notifyFileDone (String filename, String category, String source, String num)
    {

     if (listener != null)
     {

     listener.onFileDone (filename, category, source, num);

     } // if

    } // notifyFileDone

    @Override
    public void notifyDetailed (int errorCode, String relatedFilename, int num, String flags, String filename, String action, String comment, int int1)
    {

     if (listener != null)
     {

     listener.onDetailed (errorCode, relatedFilename, num, flags, filename, action, comment, int1);

     } // if

    } // notifyDetailed

} // ZipProgressBridge
