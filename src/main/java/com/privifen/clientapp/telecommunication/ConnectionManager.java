/*
 * Connects the app to the current home's controller over a WebSocket and turns every incoming
 * event into state in CurrentHome or a call to a registered listener. establishConnection picks a
 * path from the network type and the home kind. Hub homes on WiFi or Ethernet first look for the
 * gateway by UDP broadcast and fall back to the remote server after a delay. Solo homes and mobile
 * data go straight to the server. SocketHandler reports open, message and close events back here,
 * where the HANDSHAKE, AUTH and REGISTER exchange runs and data is then requested. One shared
 * instance holds the status LiveData, the pending server-connect task and the listener fields.
 */
package com.privifen.clientapp.telecommunication;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.privifen.clientapp.Interface.AddVirtualRemoteCallback;
import com.privifen.clientapp.Interface.DeviceFoundCallback;
import com.privifen.clientapp.Interface.DeviceJoinedCallBack;
import com.privifen.clientapp.Interface.OnPlaylistTracksCallback;
import com.privifen.clientapp.Interface.OtaProgressCallBack;
import com.privifen.clientapp.Interface.PowerResponseListener;
import com.privifen.clientapp.Interface.SoloAddDeviceCallback;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.exception.WrongEventException;
import com.privifen.clientapp.data.model.CurrentHome;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.PrivifenRoom;
import com.privifen.clientapp.data.model.HomeProfile;
import com.privifen.clientapp.data.model.SoloHomeProfile;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.log.LogV1;
import com.privifen.clientapp.data.model.log.LogV2;
import com.privifen.clientapp.data.model.log.OldLogObj;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.AuthRequest;
import com.privifen.clientapp.data.source.message.AuthResponse;
import com.privifen.clientapp.data.source.message.BindListResponse;
import com.privifen.clientapp.data.source.message.ChangeBindEnable;
import com.privifen.clientapp.data.source.message.GetBindsListRequest;
import com.privifen.clientapp.data.source.message.GetConnectedSSIDRequest;
import com.privifen.clientapp.data.source.message.GetDeviceListResponse;
import com.privifen.clientapp.data.source.message.GetDevicesRequest;
import com.privifen.clientapp.data.source.message.GetGatewayProfileRequest;
import com.privifen.clientapp.data.source.message.GetLogListRequest;
import com.privifen.clientapp.data.source.message.GetPowerResponse;
import com.privifen.clientapp.data.source.message.GetSSIDListResponse;
import com.privifen.clientapp.data.source.message.GetScenarioRequest;
import com.privifen.clientapp.data.source.message.GetSoloProfileRequest;
import com.privifen.clientapp.data.source.message.HandshakeRequest;
import com.privifen.clientapp.data.source.message.HandshakeResponse;
import com.privifen.clientapp.data.source.message.Message;
import com.privifen.clientapp.data.source.message.PlugChangePowerBody;
import com.privifen.clientapp.data.source.message.ProfileChangeResponse;
import com.privifen.clientapp.data.source.message.PushNotifTokenUpdateRequest;
import com.privifen.clientapp.data.source.message.PushNotifTokenUpdateResponse;
import com.privifen.clientapp.data.source.message.RemoveBindResponse;
import com.privifen.clientapp.data.source.message.ScenarioListResponse;
import com.privifen.clientapp.data.source.message.UserRegisterRequest;
import com.privifen.clientapp.data.source.message.addvirtualremote.AddVirtualRemote;
import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListInfoResponse;
import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListTracksListResponse;
import com.privifen.clientapp.data.source.message.audioFiles.PlaylistTracksBaseResponse;
import com.privifen.clientapp.data.source.message.changeStateNotification.BasicChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.deviceota.OtaProgressResponse;
import com.privifen.clientapp.data.source.message.deviceota.StartOtaRequest;
import com.privifen.clientapp.data.source.message.log.LogListResponseV0;
import com.privifen.clientapp.data.source.message.log.LogListResponseV1;
import com.privifen.clientapp.data.source.message.log.LogListResponseV2;
import com.privifen.clientapp.data.source.message.log.request.BasicLogListRequest;
import com.privifen.clientapp.data.source.message.log.request.GetNewLogListRequest;
import com.privifen.clientapp.data.source.message.request.AddDeviceRequest;
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse;
import com.privifen.clientapp.data.source.message.response.AddDeviceResponse;
import com.privifen.clientapp.data.source.message.response.AddSoloDeviceResponse;
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification;
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification;
import com.privifen.clientapp.data.source.message.response.SearchDeviceStartedResponse;
import com.privifen.clientapp.data.source.message.room.ChangeRoomRequestAndOrResponse;
import com.privifen.clientapp.data.source.message.room.ChangeRoomsOrderResponse;
import com.privifen.clientapp.data.source.message.room.NewRoomResponse;
import com.privifen.clientapp.data.source.message.room.RemoveRoomResponse;
import com.privifen.clientapp.data.source.message.room.RoomListRequest;
import com.privifen.clientapp.data.source.message.room.RoomListResponse;
import com.privifen.clientapp.data.source.message.user.ChangeUserMessageBody;
import com.privifen.clientapp.data.source.message.user.UserListRequest;
import com.privifen.clientapp.data.source.message.user.UserListResponse;
import com.privifen.clientapp.database.DatabaseHandler;
import com.privifen.clientapp.telecommunication.webSocket.SSLUtil;
import com.privifen.clientapp.telecommunication.webSocket.SocketHandler;
import com.privifen.clientapp.udp.UDPHandler;
import com.privifen.clientapp.utility.SmartHomeConstant;
import com.privifen.clientapp.utility.Utility;

import io.sentry.Sentry;
import io.sentry.android.core.SentryLogcatAdapter;

import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;

//handles data gotten from socket


public class ConnectionManager implements UDPHandler.OnUDPMessageListener, OnWebSocketStateListener {
    /**
     * Created lazily and replaced by clearCurrentConfiguration, so a reference cached before that
     * call keeps pointing to the old object, with its old LiveData and listeners.
     */
    public static ConnectionManager instance;
    private final String TAG = "ConnectionManager";
    /**
     * Pending task that stops UDP discovery and opens the server socket. It is kept in a field so
     * onUDPMessageReceived and clearConnection can cancel it with removeCallbacks before it runs.
     */
    private Runnable connectToServerRunnable;
    /**
     * Main-looper handler that the server-connect task is posted on. establishConnectionViaWIFI
     * creates a new one on every call, and clearConnection sets it back to null.
     */
    private Handler connectToServerHandler;
    /**
     * Set from the type passed to onSocketConnectionOpen; it stays UNKNOWN until a socket has
     * opened on this instance.
     */
    private SocketHandler.SocketConnectionType establishedConnectionType = SocketHandler.SocketConnectionType.UNKNOWN;
    /**
     * Created on first use by getConnectionStatus or setConnectionStatus. A successful run goes
     * CONNECTING, then RECEIVING_DATA, then DATA_RECEIVED; clearConnection can also post null.
     */
    private MutableLiveData<ConnectionStatus> connectionStatus;
    /**
     * Supplies the user name, avatar, solo token and push-notification token used during auth and
     * registration.
     */
    private RegistrationPref registrationPref;
    /**
     * Each listener field below holds at most one subscriber. Its setter replaces the previous
     * one, and while a field is null the matching event is dropped in onSocketMessageReceived with
     * no buffering.
     */
    private PowerResponseListener powerResponseCallback;
    private AddVirtualRemoteCallback addVirtualRemoteCallback;
    private OtaProgressCallBack otaProgressCallback;

    private DeviceFoundCallback deviceFoundCallback;

    private DeviceJoinedCallBack deviceJoinedCallBack;
    /**
     * Receives all three SOLO_ADD_DEVICE sub-events (nonce, join success and join failure), not
     * only the nonce that its name suggests.
     */
    private SoloAddDeviceCallback soloGetAuthTokenCallback;

    /**
     * Only the track_list sub-event of AUDIO_FILES is delivered here; folder and album lists go
     * straight into CurrentHome.
     */
    private OnPlaylistTracksCallback playlistTracksCallback;

    /**
     * Private, so objects come only from getInstance or from the reset in
     * clearCurrentConfiguration. The application context must already be available from
     * SmartHomeConfiguration when this runs.
     */
    private ConnectionManager() {
        registrationPref = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext());
    }

    /**
     * Uses a plain null check with no locking, creating the object on the first call and returning
     * the same one until clearCurrentConfiguration replaces it.
     */
    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * Reads the type from SocketHandler's current instance, not from establishedConnectionType, so
     * it reflects whatever socket SocketHandler holds now.
     */
    public SocketHandler.SocketConnectionType getSocketConnectionType() {
        return SocketHandler.getInstance().getSocketConnectionType();
    }

    public Handler getConnectToServerHandler() {
        return connectToServerHandler;
    }

    public void setConnectToServerHandler(Handler connectToServerHandler) {
        this.connectToServerHandler = connectToServerHandler;
    }

    /**
     * Returns the same LiveData object on every call for this instance, so observers attached
     * before any status is set still receive later values.
     */
    public MutableLiveData<ConnectionStatus> getConnectionStatus() {
        if (connectionStatus == null)
            connectionStatus = new MutableLiveData<>();
        return connectionStatus;
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread, so callers of this method must
     * be on that thread.
     */
    public void setConnectionStatus(ConnectionStatus status) {
        if (connectionStatus == null) {
            connectionStatus = new MutableLiveData<>();
        }
        connectionStatus.setValue(status);
    }

    /**
     * CurrentHome is a separate singleton, so all home data lives outside this class;
     * clearCurrentHome is the only place here that clears it.
     */
    public CurrentHome getCurrentHome() {
        return CurrentHome.getInstance();
    }

    public void newHome(HomeProfile profile) {
        getCurrentHome().setHomeProfile(profile);
    }

    /**
     * The order matters: home data is cleared first, then UDP, the socket and the pending server
     * task are torn down, and last the singleton is replaced. Replacing it drops the status
     * LiveData and every registered listener.
     */
    public void clearCurrentConfiguration() {
        clearCurrentHome();
        clearConnection();
        instance = new ConnectionManager();
    }

    private void clearCurrentHome() {
        if (CurrentHome.hasInstance()) {
            CurrentHome.clear();
        }
    }

    /**
     * Returns false when the connectivity service is missing, when no network is active, or when
     * the active network is not connected.
     */
    public boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) SmartHomeConfiguration.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Serialises the event and body through MessageParser and sends the result on the current
     * socket. When no socket exists, the request is only logged and dropped, with no queue or
     * retry. A WrongEventException is printed and swallowed, so the caller never learns that the
     * send failed.
     */
    public <T> void sendRequest(String event, T body) {
        try {
            String jsonMsg = MessageParser.createRequest(event, body);
            if (SocketHandler.hasInstance()) {
                SocketHandler.getInstance().sendMessage(jsonMsg);
            } else {
                SentryLogcatAdapter.d(TAG, "sendRequest: socket has no instance");
            }
        } catch (WrongEventException e) {
            e.printStackTrace();
        }
    }

    //[NETWORK]
    public void establishConnection() {
        // Solo homes always use the remote solo endpoint. Hub homes go local-first on WiFi and
        // Ethernet, and straight to the server on mobile data. With no recognised network, the
        // status becomes NO_INTERNET_CONNECTION and a retry runs every 5000 ms until one appears.
        SentryLogcatAdapter.d(TAG, "establishConnection: ");
        SentryLogcatAdapter.d(TAG, "establishConnection: network type " + Utility.getNetworkType());
        if (connectionStatus != null && connectionStatus.getValue() != null) {
            SentryLogcatAdapter.d(TAG, "establishConnection: connection status: " + connectionStatus.getValue().toString());
        }
        // Only DATA_RECEIVED with a live socket skips the work. Any other status, including
        // CONNECTING or RECEIVING_DATA, falls through and starts a new attempt.
        if (SocketHandler.hasInstance() && getConnectionStatus().getValue() == ConnectionStatus.DATA_RECEIVED) {
            SentryLogcatAdapter.d(TAG, "establishConnection: No need to establish connection. Returning...");
            return;
        }

        if (Utility.getNetworkType() == Utility.NetworkType.WIFI) {
            SentryLogcatAdapter.d(TAG, "establishConnection: establish wifi connection");
            setConnectionStatus(ConnectionStatus.CONNECTING);
            // Requires a home profile to be set, because its type is read directly with no null
            // check.
            if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                connectToToSoloSocket();
            } else {
                establishConnectionViaWIFI();
            }
        } else if (Utility.getNetworkType() == Utility.NetworkType.DATA) {
            SentryLogcatAdapter.d(TAG, "establishConnection: establish Data connection");
            setConnectionStatus(ConnectionStatus.CONNECTING);
            if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                connectToToSoloSocket();
            } else {
                establishConnectionViaSimcardData();
            }
        } else if (Utility.getNetworkType() == Utility.NetworkType.ETHERNET) {
            // Ethernet takes the same local-first path as WiFi: UDP discovery first, then the
            // delayed server fallback.
            SentryLogcatAdapter.d(TAG, "establishConnection: establish Ethernet connection");
            setConnectionStatus(ConnectionStatus.CONNECTING);
            if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                connectToToSoloSocket();
            } else {
                establishConnectionViaWIFI();
            }
        } else {
            // The retry task clears any leftover connection pieces and calls establishConnection
            // again. That call posts another retry only if the device is still offline, so the
            // loop ends once a network type is detected.
            setConnectionStatus(ConnectionStatus.NO_INTERNET_CONNECTION);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ConnectionManager.this.clearConnection();
                    ConnectionManager.this.establishConnection();
                }
            }, 5000);
        }
    }

    //[NETWORK]
    public void establishConnectionViaWIFI() {
        // Starts UDP discovery. Unless the profile is restricted to local connections, it also
        // schedules the server fallback for 3000 ms later. A UDP reply that arrives first cancels
        // the fallback in onUDPMessageReceived. With localOnly set, no fallback is scheduled, so
        // connecting depends entirely on a UDP reply.
        SentryLogcatAdapter.d(TAG, "establishConnectionViaWIFI Thread:" + Thread.currentThread());

        broadcastUDP();
        // Defaults to false when no current profile exists, so the server fallback is still
        // scheduled.
        boolean localOnly = false;
        if (getCurrentHome() != null &&
                getCurrentHome().getHomeProfile() != null) {
            localOnly = getCurrentHome().getHomeProfile().isOnlyConnectInLocal();
        }
        SentryLogcatAdapter.d(TAG, "establishConnectionViaWIFI OnlyLocal:" + localOnly);
        if (!localOnly) {
            // Both fields are overwritten here. A task posted by an earlier call can therefore be
            // cancelled only through clearConnection before this point.
            connectToServerHandler = new Handler(Looper.getMainLooper());
            connectToServerRunnable = new Runnable() {
                public void run() {
                    SentryLogcatAdapter.d(TAG, "establishConnectionViaWIFI: Start After 3 second");
                    // Stops discovery before the server socket opens, so later UDP replies are not
                    // acted on while the server attempt is in progress.
                    if (UDPHandler.hasInstance()) {
                        UDPHandler.getInstance().stopUDPTransactions(TAG + " server connection runnable");
                    }
                    connectToServerSocket();
                }
            };
            //wait before connect to server so
            // if clients in same Local it connects to socket first
            connectToServerHandler.postDelayed(connectToServerRunnable, 3000);
        }
    }

    //[NETWORK]
    public void establishConnectionViaSimcardData() {
        // Mobile data cannot reach the gateway locally, so no UDP broadcast or delay happens and
        // the server socket opens at once.
        connectToServerSocket();
    }

    //[NETWORK]
    public void connectToLocalSocket(String serverAddress) {
        // Opens a LOCAL-type socket with this object as the listener and no custom socket factory.
        // A malformed URI or unresolvable host is printed and ignored, and the status is not
        // changed here.
        SentryLogcatAdapter.d(TAG, "connectToLocalSocket: " + serverAddress);
        try {
            SentryLogcatAdapter.d(TAG, "connectToLocalSocket: " + SocketHandler.getInstance());
            SocketHandler.getInstance(new URI(serverAddress), SocketHandler.SocketConnectionType.LOCAL, this, null);
        } catch (URISyntaxException | UnknownHostException e) {
            e.printStackTrace();
        }
    }

    //[NETWORK]
    public void broadcastUDP() {
        // Does nothing unless a current home with a profile exists. The profile is cast to
        // GatewayProfile, so only hub homes may reach this method; a solo profile would throw
        // ClassCastException.
        if (CurrentHome.hasInstance()) {
            HomeProfile profile = getCurrentHome().getHomeProfile();
            if (profile != null) {
                GatewayProfile gwProfile = (GatewayProfile) profile;
                try {

                    SentryLogcatAdapter.d(TAG, "broadcastUDP phone number: " + gwProfile.getPhoneNumber());
                    // The handler is created once, with the phone number, the fixed port pair and
                    // the integer array, and is reused afterwards. The ports and the array
                    // therefore take effect only when no handler exists yet.
                    if (!UDPHandler.hasInstance()) {
                        UDPHandler.create(gwProfile.getPhoneNumber(), 5001,
                                5002, new Integer[]{40, 40, 40, 500, 1000, 2000, 4000, 8000, 10000}, this);
                    }
                } catch (SocketException | UnknownHostException e) {
                    // A creation failure is printed. The hasInstance check below then skips the
                    // broadcast, so only the server fallback, if it was scheduled, can still
                    // connect.
                    e.printStackTrace();
                }
                if (UDPHandler.hasInstance()) {
                    // The phone number is set again even on an existing handler, so switching
                    // homes broadcasts for the new gateway.
                    UDPHandler.getInstance().setGatewayPhoneNumber(gwProfile.getPhoneNumber());
                    UDPHandler.getInstance().startBroadcast();
                }
            }
        }
    }


    //[NETWORK]
    public void connectToServerSocket() {
        // Opens a SERVER-type socket to the gateway client endpoint. Below Android N, it passes a
        // socket factory from SSLUtil; on N and later it passes null, leaving the default setup to
        // SocketHandler. URI and host errors are printed and swallowed.
        SentryLogcatAdapter.d(TAG, "connectToServerSocket: ");
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                SocketHandler.getInstance(new URI("wss://server.smarthome.example/ws/gateway/client"), SocketHandler.SocketConnectionType.SERVER, this, SSLUtil.INSTANCE.getSocketFactory(SmartHomeConfiguration.getAppContext()));
            } else {
                SocketHandler.getInstance(new URI("wss://server.smarthome.example/ws/gateway/client"), SocketHandler.SocketConnectionType.SERVER, this, null);
            }
        } catch (URISyntaxException | UnknownHostException e) {
            e.printStackTrace();
        }
    }

    //[NETWORK]
    private void connectToToSoloSocket() {
        // Same as connectToServerSocket but for the solo endpoint. It is also marked SERVER, so
        // onUDPMessageReceived ignores local replies while it is open.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                SocketHandler.getInstance(new URI("wss://server.smarthome.example/ws/solo/client"), SocketHandler.SocketConnectionType.SERVER, this, SSLUtil.INSTANCE.getSocketFactory(SmartHomeConfiguration.getAppContext()));
            } else {
                SocketHandler.getInstance(new URI("wss://server.smarthome.example/ws/solo/client"), SocketHandler.SocketConnectionType.SERVER, this, null);
            }
        } catch (URISyntaxException | UnknownHostException e) {
            e.printStackTrace();
        }
    }

    //[NETWORK]
    @Override
    public void onUDPMessageReceived(String message) {
        // UDP is stopped first, so only the first reply is handled. A reply with no address-like
        // text is ignored, and since discovery is already stopped, only the server fallback
        // remains.
        SentryLogcatAdapter.d(TAG, "onUDPMessageReceived: " + message);
        if (UDPHandler.hasInstance()) {
            UDPHandler.getInstance().stopUDPTransactions(TAG + " onUDPMessageReceived ");
        }
        // Once a server socket exists, UDP replies are ignored, so an established server
        // connection is never switched to a local one here.
        if (!SocketHandler.hasInstance() || SocketHandler.getInstance().getSocketConnectionType() != SocketHandler.SocketConnectionType.SERVER) {
            // Patterns.IP_ADDRESS finds the first dotted address anywhere in the reply text, so
            // surrounding text in the message does not stop the match.
            Matcher matcher = Patterns.IP_ADDRESS.matcher(message);
            if (matcher.find()) {
                SentryLogcatAdapter.d(TAG, "onUDPMessageReceived: message is a valid ip");
                // The matched address is wrapped into a ws URI on a fixed port before connecting.
                String ipAddress = "ws://"
                        + matcher.group(1)
                        + ":7474";
                if (connectToServerHandler != null) {
                    // Cancels the pending server fallback so it cannot replace the local socket
                    // 3000 ms later.
                    connectToServerHandler.removeCallbacks(connectToServerRunnable);
                }
                connectToLocalSocket(ipAddress);
            }
        }
    }

    //[NETWORK]
    private void clearConnection() {
        // Stops UDP, ends the socket and sets NO_INTERNET_CONNECTION, then cancels the pending
        // server task and forgets it. Finally it posts null through postValue, which LiveData
        // delivers on a later main-loop pass rather than immediately. Resetting the status also
        // stops a following establishConnection from taking the DATA_RECEIVED shortcut.
        if (UDPHandler.hasInstance()) {
            UDPHandler.getInstance().stopUDPTransactions(TAG + " clear");

        }
        if (SocketHandler.hasInstance()) {
            SocketHandler.getInstance().endConnection();
            connectionStatus.setValue(ConnectionStatus.NO_INTERNET_CONNECTION);

        }
        if (connectToServerHandler != null) {
            connectToServerHandler.removeCallbacks(connectToServerRunnable);
        }
        this.connectToServerHandler = null;
        this.connectToServerRunnable = null;
        if (connectionStatus != null)
            connectionStatus.postValue(null);
    }

    //[NETWORK]
    @Override
    public void onSocketConnectionOpen(ServerHandshake handshakedata, SocketHandler.SocketConnectionType socketConnectionType) {
        // Starts the exchange by sending HANDSHAKE. Solo homes identify with their home id and the
        // solo protocol list; hubs use the gateway phone number and the hub protocol list. The
        // reply is handled in onSocketMessageReceived, which continues with AUTH.
        establishedConnectionType = socketConnectionType;
        if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
            SentryLogcatAdapter.d(TAG, "onSocketConnectionOpen: ");
            HandshakeRequest requestBody = new HandshakeRequest();
            requestBody.setHomeId(((SoloHomeProfile) getCurrentHome().getHomeProfile()).getHomeId());
            requestBody.setProtocols(Arrays.asList(SmartHomeConstant.SOLO_SUPPORTED_PROTOCOLS));
            sendRequest(MessageParser.HANDSHAKE, requestBody);
        } else {
            if (SocketHandler.hasInstance()) {
                SocketHandler.getInstance().getSocketConnectionType();
            }
            HandshakeRequest requestBody = new HandshakeRequest();
            requestBody.setPhoneNumber(((GatewayProfile) getCurrentHome().getHomeProfile()).getPhoneNumber());
            requestBody.setProtocols(Arrays.asList(SmartHomeConstant.HUB_SUPPORTED_PROTOCOLS));
            sendRequest(MessageParser.HANDSHAKE, requestBody);
        }

    }

    /**
     * Only sends the edit. Local scenario state changes when an EDIT_SCENARIO message comes back
     * through onSocketMessageReceived.
     */
    public void editScenario(Scenario scenario) {
        sendRequest(MessageParser.EDIT_SCENARIO, scenario);
    }

    //[NETWORK]
    @Override
    synchronized public void onSocketMessageReceived(Message message) {
        // Being synchronized, this handles one message at a time on this instance. It compares the
        // event name against each known event in turn, and unknown events fall through with no
        // effect. Each branch casts the parsed body to the class expected for that event. Only
        // JSONException is caught, so a ClassCastException or NullPointerException from a branch
        // reaches the caller.
        try {
            // A message without a body is dropped before its event is even examined.
            if (message.getMsg() == null) {
                return;
            }
            // The connection sequence runs as follows: HANDSHAKE 200 sends AUTH; AUTH 404 on a hub
            // sends REGISTER; the REGISTER reply sends HANDSHAKE again; AUTH 200 requests all data
            // after 2000 ms; and the DEVICE_LIST reply sets DATA_RECEIVED.
            if (message.getEv().equals(MessageParser.HANDSHAKE)) {
                HandshakeResponse handshakeResponse = (HandshakeResponse) message.getMsg();
                if (handshakeResponse.getStatus() == 200) {
                    // The negotiated protocol is stored before AUTH is sent, because the request
                    // batch after AUTH 200 reads it to choose the log request format.
                    getCurrentHome().setNegotiatedProtocol(handshakeResponse.getNegotiatedProtocol());
                    AuthRequest authRequest = new AuthRequest();
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                        // Solo homes authenticate with the stored solo token and hubs with the
                        // profile UUID, both in the same token field.
                        authRequest.setToken(registrationPref.getSoloToken());
                    } else {
                        authRequest.setToken(((GatewayProfile) getCurrentHome().getHomeProfile()).getUUID());
                    }
                    sendRequest(MessageParser.AUTH, authRequest);
                    getCurrentHome().setProtocolsSupportAddDeviceFromClient(handshakeResponse.supportedProtocolsAllowClientAddDevice());
                } else if (handshakeResponse.getStatus() == 403) {
                    //no action
                } else if (handshakeResponse.getStatus() == 404) {
                    // For hubs, 404 means the gateway is unknown to the other side and the status
                    // becomes GATEWAY_NOT_FOUND; a 403 handshake reply leaves the status
                    // unchanged.
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                        //Not found
                    } else {
                        setConnectionStatus(ConnectionStatus.GATEWAY_NOT_FOUND);
                    }
                } else if (handshakeResponse.getStatus() == 460) {
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                        //ignored for solo homes
                    } else {
                        // 460 maps to CL_NEED_UPDATE and 461 to GW_NEED_UPDATE, and the raw code
                        // is also pushed to setUpdateLiveData. Solo homes ignore both codes.
                        setConnectionStatus(ConnectionStatus.CL_NEED_UPDATE);
                        getCurrentHome().setUpdateLiveData(460);
                        //Cl must update
                    }
                } else if (handshakeResponse.getStatus() == 461) {
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                        //ignored for solo homes
                    } else {
                        setConnectionStatus(ConnectionStatus.GW_NEED_UPDATE);
                        getCurrentHome().setUpdateLiveData(461);
                        //GwUpdate
                    }
                }
            } else if (message.getEv().equals(MessageParser.AUTH)) {
                AuthResponse authResponse = (AuthResponse) message.getMsg();
                // A 404 on a hub registers the user with name, avatar, OS and device details,
                // language, and the same UUID used as the auth token. A 404 on a solo home matches
                // no branch below and is ignored.
                if (authResponse.getStatus() == 404 && getCurrentHome().getHomeProfile().getType() != HomeType.SOLO) {
                    setConnectionStatus(ConnectionStatus.SEND_REGISTER);
                    UserRegisterRequest requestBody = new UserRegisterRequest();
                    requestBody.setName(registrationPref.getName());
                    requestBody.setAvatar(registrationPref.getProfilePic());
                    requestBody.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
                    requestBody.setMobileBrand(Build.MANUFACTURER);
                    requestBody.setMobileModel(Build.MODEL);
                    requestBody.setClientToken(((GatewayProfile) getCurrentHome().getHomeProfile()).getUUID());
                    requestBody.setLanguage(LanguageManager.getInstance().getCurrentLanguage().stringValue());
                    sendRequest(MessageParser.REGISTER, requestBody);
                } else if (authResponse.getStatus() == 403) {
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                        //todo handle this
                    } else {
                        // For hubs, both 403 and 401 set WAIT_FOR_ACCEPT. Nothing is retried here,
                        // so progress depends on a later message or a reconnect.
                        setConnectionStatus(ConnectionStatus.WAIT_FOR_ACCEPT);
                    }
                } else if (authResponse.getStatus() == 401) {
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                        //todo handle this
                    } else {
                        setConnectionStatus(ConnectionStatus.WAIT_FOR_ACCEPT);
                    }
                } else if (authResponse.getStatus() == 200) {
                    // Sets RECEIVING_DATA and stores the user id, then defers all data requests by
                    // 2000 ms on the main looper.
                    setConnectionStatus(ConnectionStatus.RECEIVING_DATA);
                    getCurrentHome().setUserId(authResponse.getUuid());
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean isSolo = false;
                            // The default version is 2 for solo and 34 for hub, and it is
                            // overridden whenever a negotiated protocol was stored. For example, a
                            // hub that negotiated 40 compares 40, not 34, against the hub
                            // threshold for the new log format.
                            int protocolVersion = 34;
                            try {
                                isSolo = ConnectionManager.this.getCurrentHome().getHomeProfile().getType() == HomeType.SOLO;
                                protocolVersion = isSolo ? 2 : 34;

                            } catch (Exception exception) {
                                Sentry.captureMessage("ConnectionManager:onSocketMessageReceived:authResponse:200:homeType\n" + exception.toString());
                            }
                            if (ConnectionManager.this.getCurrentHome().getNegotiatedProtocolLiveData().getValue() != null) {
                                protocolVersion = ConnectionManager.this.getCurrentHome().getNegotiatedProtocolLiveData().getValue();
                            } else {
                                Sentry.captureMessage("ConnectionManager:onSocketMessageReceived:authResponse:200:NegotiateException\n");

                            }
                            if (isSolo) {
                                ConnectionManager.this.sendRequest(MessageParser.SOLO_HOME_PROFILE, new GetSoloProfileRequest());
                            } else {
                                ConnectionManager.this.sendRequest(MessageParser.GATEWAY_PROFILE, new GetGatewayProfileRequest());
                            }
                            // All requests are sent back to back without waiting for replies. Only
                            // the DEVICE_LIST reply sets DATA_RECEIVED, whether or not the other
                            // replies have arrived.
                            ConnectionManager.this.sendRequest(MessageParser.USER_LIST, new UserListRequest());
                            ConnectionManager.this.sendRequest(MessageParser.DEVICE_LIST, new GetDevicesRequest());
                            ConnectionManager.this.sendRequest(MessageParser.SCENARIO_LIST, new GetScenarioRequest());
                            ConnectionManager.this.sendRequest(MessageParser.BIND_LIST, new GetBindsListRequest());
                            ConnectionManager.this.sendRequest(MessageParser.ROOM_LIST, new RoomListRequest());
                            if (!isSolo) {
                                ConnectionManager.this.sendRequest(MessageParser.CONNECTED_SSID, new GetConnectedSSIDRequest());

                            }
                            // Both branches use the LOG_LIST event and differ only in the request
                            // body class, which must match the log format the controller supports.
                            if (((!isSolo) && protocolVersion >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB) ||
                                    ((isSolo) && protocolVersion >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_SOLO)) {
                                GetNewLogListRequest requestBody = new GetNewLogListRequest();
                                requestBody.setLanguage(LanguageManager.getInstance().getCurrentLanguage().stringValue());
                                ConnectionManager.this.sendRequest(MessageParser.LOG_LIST, requestBody);
                            } else {
                                //OLD LOG
                                GetLogListRequest requestBody = new GetLogListRequest();
                                requestBody.setLanguage(LanguageManager.getInstance().getCurrentLanguage().stringValue());
                                ConnectionManager.this.sendRequest(MessageParser.LOG_LIST, requestBody);
                            }

                            if (!isSolo) {
                                // The push token is sent once per hub. The flag is set and saved
                                // when the PUSH_TOKEN reply arrives, so later AUTH successes skip
                                // this block.
                                if (!((GatewayProfile) getCurrentHome().getHomeProfile()).isFirebaseTokenSent()) {
                                    SentryLogcatAdapter.d(TAG, "run: sending firebase token");
                                    String HintToken = "";

                                    final PushNotifTokenUpdateRequest requestbody = new PushNotifTokenUpdateRequest();

                                    // A token already stored in preferences is used as is.
                                    if (registrationPref.hasToken()) {
                                        SentryLogcatAdapter.d(TAG, "run: firebase token is available");
                                        HintToken = registrationPref.getToken();
                                    }
                                    requestbody.setToken(HintToken);
                                    if (requestbody.getToken() == null || requestbody.getToken().isEmpty()) {
                                        // With no stored token, one is fetched from Firebase
                                        // Instance ID, saved, and sent when the task completes. A
                                        // failed task is dropped silently, and the sent flag stays
                                        // false, so the next AUTH 200 tries again.
                                        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                            @Override
                                            public void onComplete(Task<InstanceIdResult> task) {
                                                if (!task.isSuccessful()) {
                                                    return;
                                                }
                                                // Get new Instance ID token
                                                String token = task.getResult().getToken();
                                                requestbody.setToken(token);
                                                registrationPref.setToken(token);
                                                sendRequest(MessageParser.PUSH_TOKEN, requestbody);
                                            }
                                        });
                                    }

                                    // Sends right away only when a stored token was found; the
                                    // asynchronous path above sends its own request.
                                    if (!requestbody.getToken().isEmpty()) {
                                        sendRequest(MessageParser.PUSH_TOKEN, requestbody);
                                    }
                                } else {
                                    SentryLogcatAdapter.d(TAG, "run: firebase token is sent");
                                }
                            }
                        }
                    }, 2000);

                }
            } else if (message.getEv().equals(MessageParser.REGISTER)) {
                // For hubs, the REGISTER reply sets WAIT_FOR_ACCEPT and restarts the handshake, so
                // the HANDSHAKE and AUTH sequence runs again. The status stays WAIT_FOR_ACCEPT
                // while AUTH keeps returning 401 or 403.
                if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                    //ignored for solo homes
                } else {
                    setConnectionStatus(ConnectionStatus.WAIT_FOR_ACCEPT);
                    HandshakeRequest requestBody = new HandshakeRequest();
                    requestBody.setPhoneNumber(((GatewayProfile) getCurrentHome().getHomeProfile()).getPhoneNumber());
                    requestBody.setProtocols(Arrays.asList(SmartHomeConstant.HUB_SUPPORTED_PROTOCOLS));
                    sendRequest(MessageParser.HANDSHAKE, requestBody);
                }
            } else if (message.getEv().equals(MessageParser.DEVICE_LIST)) {
                // This reply marks the connection as fully up; it is the status that
                // establishConnection checks to skip reconnecting.
                setConnectionStatus(ConnectionStatus.DATA_RECEIVED);
                GetDeviceListResponse deviceListResponse = (GetDeviceListResponse) message.getMsg();
                getCurrentHome().setDeviceList(deviceListResponse.getDevices());
            } else if (message.getEv().equals(MessageParser.CHANGE_STATE)) {//handle by CurrentHome
                BasicChangeStateNotificationMessageBody changeStateRequest = (BasicChangeStateNotificationMessageBody) message.getMsg();
                getCurrentHome().deviceStateChange(changeStateRequest);
            } else if (message.getEv().equals(MessageParser.USER_LIST)) {
                UserListResponse userListResponse = (UserListResponse) message.getMsg();
                getCurrentHome().setUsers(userListResponse);
            } else if (message.getEv().equals(MessageParser.CHANGE_USER)) {
                ChangeUserMessageBody changeUserState = (ChangeUserMessageBody) message.getMsg();
                // For solo homes, a user change also reloads logs in the language carried by the
                // change message.
                getCurrentHome().userStateChange(changeUserState);
                if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                    BasicLogListRequest requestBody;
                    // isNewLogWithFilterAvailable picks between the two request classes, which
                    // share the BasicLogListRequest type.
                    if (getCurrentHome().isNewLogWithFilterAvailable()) {
                        requestBody = new GetNewLogListRequest();
                    } else {
                        requestBody = new GetLogListRequest();
                    }
                    //send log request
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.SOLO) {
                        requestBody.setLanguage(changeUserState.language);
                    }
                    // Logs are reset before the request, so the LOG_LIST handler sees an empty
                    // list and accepts the first page that comes back.
                    getCurrentHome().resetLogs();
                    sendRequest(MessageParser.LOG_LIST, requestBody);
                }
            } else if (message.getEv().equals(MessageParser.BIND_LIST)) {
                BindListResponse bindListResponse = (BindListResponse) message.getMsg();
                getCurrentHome().setBindList(bindListResponse.getBinds());
            } else if (message.getEv().equals(MessageParser.REMOVE_BIND)) {
                RemoveBindResponse removeBindResponse = (RemoveBindResponse) message.getMsg();
                getCurrentHome().removeBind(removeBindResponse);
            } else if (message.getEv().equals(MessageParser.ENABLE_BIND)) {
                ChangeBindEnable enableDisableBindToBeManagedFromORCAgainstLocalDataBase = (ChangeBindEnable) message.getMsg();
                getCurrentHome().bindStateChange(enableDisableBindToBeManagedFromORCAgainstLocalDataBase);
            } else if (message.getEv().equals(MessageParser.LOG_LIST)) {
                // The response class depends on CurrentHome flags and the home type.
                // LogListResponseV2 is used when separate new-log objects are available; otherwise
                // V0 is used for HUB homes and V1 for others.
                if (getCurrentHome().newLogSeparateObjectAvailable()) {
                    LogListResponseV2 logListResponse = (LogListResponseV2) message.getMsg();

                    // A page is accepted when the local list is empty, or when its first log id is
                    // below the current minimum id. For example, with a minimum of 120, a page
                    // starting at 100 is passed to setLogList, while one starting at 130, or an
                    // empty page, is ignored.
                    if (getCurrentHome().getLogListLiveData().getValue().size() == 0 || (logListResponse.getLogs().size() > 0 && getCurrentHome().getMinLogIdLiveData().getValue() > logListResponse.getLogs().get(0).getId())) {
                        ArrayList<LogV2> array = new ArrayList<>(logListResponse.getLogs());
                        getCurrentHome().setLogList(array);
                    }
                } else {
                    if (getCurrentHome().getHomeProfile().getType() == HomeType.HUB) {
                        LogListResponseV0 logListResponse = (LogListResponseV0) message.getMsg();
                        if (getCurrentHome().getLogListLiveData().getValue().size() == 0 || (logListResponse.getLogs().size() > 0 && getCurrentHome().getMinLogIdLiveData().getValue() > logListResponse.getLogs().get(0).getId())) {
                            ArrayList<OldLogObj> array = new ArrayList<>(logListResponse.getLogs());
                            getCurrentHome().setLogList(array);

                        }
                    } else {
                        LogListResponseV1 logListResponse = (LogListResponseV1) message.getMsg();
                        if (getCurrentHome().getLogListLiveData().getValue().size() == 0 || (logListResponse.getLogs().size() > 0 && getCurrentHome().getMinLogIdLiveData().getValue() > logListResponse.getLogs().get(0).getId())) {
                            ArrayList<LogV1> array = new ArrayList<>(logListResponse.getLogs());
                            getCurrentHome().setLogList(array);

                        }
                    }
                }
            } else if (message.getEv().equals(MessageParser.SOLO_HOME_PROFILE)) {
                // Merges the reply into the current solo profile, records the user under the home
                // id, makes that id current, republishes the profile and refreshes the list of
                // homes.
                SoloHomeProfile homeProfile = ((SoloHomeProfile) getCurrentHome().getHomeProfile());
                homeProfile.updateGatewayProfile((SoloHomeProfile) message.getMsg());
                DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).addUser(registrationPref.getName(), registrationPref.getProfilePic(), LanguageManager.getInstance().getCurrentLanguage(), homeProfile.getHomeId());
                RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext()).setCurrentHomeId(homeProfile.getHomeId());
                getCurrentHome().setHomeProfile(homeProfile);
                SmartHomeConfiguration.getInstance().updateHomeProfilesLiveData();
            } else if (message.getEv().equals(MessageParser.GATEWAY_PROFILE)) {
                // Looks up a stored home by the phone number in the reply. If none exists, this is
                // a new gateway: the in-memory profile is updated and new home and user rows are
                // inserted.
                GatewayProfile profile = DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).getHomeByPhoneNumber(((GatewayProfile) message.getMsg()).getPhoneNumber());
                if (profile == null) {
                    //new configuration
                    profile = (GatewayProfile) getCurrentHome().getHomeProfile();
                    profile.updateGatewayProfile((GatewayProfile) message.getMsg());
                    RegistrationPref pref = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext());
                    DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).addHome(profile, LanguageManager.getInstance().getCurrentLanguage());
                    DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).addUser(pref.getName(), pref.getProfilePic(), LanguageManager.getInstance().getCurrentLanguage(), profile.getPhoneNumber());
                } else {
                    // The stored profile object is updated and saved, and it becomes the current
                    // profile below, replacing the in-memory one.
                    profile.updateGatewayProfile((GatewayProfile) message.getMsg());
                    DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).editHome(profile);
                }
                // Hubs use the phone number as the current home id, while solo homes use the home
                // id.
                RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext()).setCurrentHomeId(profile.getPhoneNumber());
                getCurrentHome().setHomeProfile(profile);
                SmartHomeConfiguration.getInstance().updateHomeProfilesLiveData();
            } else if (message.getEv().equals(MessageParser.SCENARIO_LIST)) {
                ScenarioListResponse scenarioListResponse = ((ScenarioListResponse) message.getMsg());
                getCurrentHome().setScenarioList(scenarioListResponse.getScenarios());
            } else if (message.getEv().equals(MessageParser.CHANGE_POWER)) {//handle by CurrentHome
                PlugChangePowerBody changePlugState = (PlugChangePowerBody) message.getMsg();
                getCurrentHome().plugPowerChange(changePlugState);
            } else if (message.getEv().equals(MessageParser.GET_POWER)) {
                GetPowerResponse getPowerResponse = (GetPowerResponse) message.getMsg();
                // Power readings are not stored anywhere; without a listener they are lost.
                if (powerResponseCallback != null) {
                    powerResponseCallback.getPowerResponseReceived(getPowerResponse);
                }
            } else if (message.getEv().equals("SERVER_STATUS")) {
                //no action
            } else if (message.getEv().equals(MessageParser.PUSH_TOKEN)) {
                SentryLogcatAdapter.d(TAG, "onSocketMessageReceived: firebase token");
                // The phone number in the reply selects the home row, which must already exist
                // because the result is used directly. The saved flag stops the post-AUTH batch
                // from sending the token again.
                DatabaseHandler db = DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext());
                GatewayProfile gatewayProfile = db.getHomeByPhoneNumber(((PushNotifTokenUpdateResponse) message.getMsg()).getPhone_number());
                gatewayProfile.setFirebaseTokeNSent(true);
                db.editHome(gatewayProfile);
                if (gatewayProfile.getPhoneNumber().equals(((GatewayProfile) getCurrentHome().getHomeProfile()).getPhoneNumber())) {
                    ((GatewayProfile) getCurrentHome().getHomeProfile()).setFirebaseTokeNSent(true);
                }
            } else if (message.getEv().equals(MessageParser.CHANGE_PROFILE)) {
                ProfileChangeResponse changeUserdata = (ProfileChangeResponse) message.getMsg();
                // Forwarded unchanged to CurrentHome's LiveData.
                getCurrentHome().setProfileChangeResponseLiveData(changeUserdata);
            } else if (message.getEv().equals(MessageParser.CONNECTED_SSID)) {
                getCurrentHome().setConnectedSsid((GetSSIDListResponse) message.getMsg());
            } else if (message.getEv().equals(MessageParser.SOLO_ADD_DEVICE)) {
                AddSoloDeviceResponse addSoloDeviceResponse = ((AddSoloDeviceResponse) message.getMsg());
                // The sub-event string is compared with the AddDeviceRequest type values; a value
                // that matches none is ignored.
                if (addSoloDeviceResponse.getSubEvent().equals(AddDeviceRequest.AddDeviceRequestType.GET_SOLO_NOUNCE.getValue())) {
                    if (soloGetAuthTokenCallback != null) {
                        soloGetAuthTokenCallback.onNonceReceived(addSoloDeviceResponse);
                    }
                } else if (addSoloDeviceResponse.getSubEvent().equals(AddDeviceRequest.AddDeviceRequestType.JOIN.getValue())) {
                    if (soloGetAuthTokenCallback != null) {
                        soloGetAuthTokenCallback.onJoinDeviceSuccessful(addSoloDeviceResponse);
                    }
                } else if (addSoloDeviceResponse.getSubEvent().equals(AddDeviceRequest.AddDeviceRequestType.ERROR.getValue())) {
                    if (soloGetAuthTokenCallback != null) {
                        soloGetAuthTokenCallback.onJoinFailed(addSoloDeviceResponse);
                    }
                }

            } else if (message.getEv().equals(MessageParser.ADD_DEVICE)) {
                // The same parsed body is cast to a more specific class for each sub-event, so it
                // must be an instance of that class or the cast throws. ERROR reaches both
                // listeners, while DEVICE_JOINED reaches only the joined listener.
                AddDeviceResponse response = ((AddDeviceResponse) message.getMsg());
                // The response is serialised with Gson only for this debug log line.
                SentryLogcatAdapter.d(TAG, "onSocketMessageReceived: " + new Gson().toJson(response));
                if (response.getSubEvent().equals(AddDeviceResponse.AddDeviceResponseType.DEVICE_FOUND.getValue())) {
                    if (deviceFoundCallback != null) {
                        deviceFoundCallback.onDeviceFound((DeviceFoundNotification) message.getMsg());
                    }
                } else if (response.getSubEvent().equals(AddDeviceResponse.AddDeviceResponseType.DEVICE_SEARCH_ENDED.getValue())) {
                    if (deviceFoundCallback != null) {
                        deviceFoundCallback.onSearchEnded();
                    }
                } else if (response.getSubEvent().equals(AddDeviceResponse.AddDeviceResponseType.DEVICE_SEARCH_STARTED.getValue())) {
                    if (deviceFoundCallback != null) {
                        deviceFoundCallback.onSearchStarted(((SearchDeviceStartedResponse) message.getMsg()).getSearchDuration());
                    }

                } else if (response.getSubEvent().equals(AddDeviceResponse.AddDeviceResponseType.DEVICE_JOINED.getValue())) {
                    if (deviceJoinedCallBack != null) {
                        SentryLogcatAdapter.d(TAG, "onSocketMessageReceived: join_device received.");
                        deviceJoinedCallBack.onDeviceJoined((DeviceJoinedNotification) message.getMsg());
                    }
                } else if (response.getSubEvent().equals(AddDeviceResponse.AddDeviceResponseType.ERROR.getValue())) {
                    if (deviceJoinedCallBack != null) {
                        deviceJoinedCallBack.onAddDeviceError((AddDeviceErrorResponse) message.getMsg());
                    }
                    if (deviceFoundCallback != null) {
                        deviceFoundCallback.onAddDeviceError((AddDeviceErrorResponse) message.getMsg());
                    }
                }
            } else if (message.getEv().equals(MessageParser.ADD_VIRTUAL_REMOTE)) {
                if (addVirtualRemoteCallback != null) {
                    addVirtualRemoteCallback.remoteInfoReceived(((AddVirtualRemote) message.getMsg()));
                }
            } else if (message.getEv().equals(MessageParser.OTA_PROGRESS)) {
                // Progress goes to the listener and, when a MAC is present, into that device's OTA
                // state. getDevice's result is used directly, so the MAC must belong to a known
                // device.
                OtaProgressResponse progressResponse = (OtaProgressResponse) message.getMsg();
                if (otaProgressCallback != null) {
                    otaProgressCallback.otaProgressReceived(progressResponse);
                }
                if (progressResponse.getMac() != null) {
                    getCurrentHome().getDevice(progressResponse.getMac()).setOtaState(progressResponse);
                }
            } else if (message.getEv().equals(MessageParser.HUB_OTA_PROGRESS)) {
                // Hub OTA progress goes only to the listener and updates no device state.
                if (otaProgressCallback != null) {
                    otaProgressCallback.otaProgressReceived(((OtaProgressResponse) message.getMsg()));
                }
            } else if (message.getEv().equals(MessageParser.ROOM_LIST)) {
                RoomListResponse roomListResponse = (RoomListResponse) message.getMsg();
                // The room list replaces the stored rooms; the following branches reorder, change,
                // add or remove rooms individually.
                getCurrentHome().setPrivifenRooms(roomListResponse.getRooms());
            } else if (message.getEv().equals(MessageParser.CHANGE_ROOMS_ORDER)) {
                ChangeRoomsOrderResponse response = (ChangeRoomsOrderResponse) message.getMsg();
                getCurrentHome().reOrderPrivifenRooms(response.getRoomIds());
            } else if (message.getEv().equals(MessageParser.CHANGE_ROOM)) {
                ChangeRoomRequestAndOrResponse changeRoomRequestAndOrResponse = (ChangeRoomRequestAndOrResponse) message.getMsg();
                getCurrentHome().changeRoom(changeRoomRequestAndOrResponse);
            } else if (message.getEv().equals(MessageParser.NEW_ROOM)) {
                NewRoomResponse newRoomResponse = (NewRoomResponse) message.getMsg();
                getCurrentHome().addRoom(new PrivifenRoom(newRoomResponse));
            } else if (message.getEv().equals(MessageParser.REMOVE_ROOM)) {
                RemoveRoomResponse roomResponse = (RemoveRoomResponse) message.getMsg();
                getCurrentHome().removeRoom(roomResponse.getRoomId());
            } else if (message.getEv().equals(MessageParser.EDIT_SCENARIO)) {
                Scenario scenario = (Scenario) message.getMsg();
                // These replies to editScenario and editBind are what update the local copies.
                getCurrentHome().updateScenario(scenario);
            } else if (message.getEv().equals(MessageParser.EDIT_BIND)) {
                Bind bind = (Bind) message.getMsg();
                getCurrentHome().editBind(bind);
            } else if (message.getEv().equals(MessageParser.AUDIO_FILES)) {
                PlaylistTracksBaseResponse baseResponse = (PlaylistTracksBaseResponse) message.getMsg();
                // A switch on a String throws NullPointerException when it is null, so the
                // sub_event must be present. Values other than the three listed are ignored.
                switch (baseResponse.getSub_event()) {
                    case "folder_list":
                        AllPlayListInfoResponse allPlayListInfoResponse = (AllPlayListInfoResponse) message.getMsg();
                        getCurrentHome().setFoldersMusicList(allPlayListInfoResponse.getFolders());
                        break;
                    case "album_list":
                        AllPlayListInfoResponse response = (AllPlayListInfoResponse) message.getMsg();
                        getCurrentHome().setAlbumsMusicList(response.getAlbums());
                        break;
                    case "track_list":
                        if (playlistTracksCallback != null) {
                            AllPlayListTracksListResponse response1 = (AllPlayListTracksListResponse) message.getMsg();
                            playlistTracksCallback.onTracksListReceived(response1);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            // A JSONException is printed and the message is dropped, with no status change.
            e.printStackTrace();
        }
    }

    //[NETWORK]
    @Override
    public void onSocketConnectionClose(int code, String reason, boolean remote) {
        // Runs whether the close came from this side or the other side. Hubs first see
        // GATEWAY_NOT_FOUND, then clearConnection's values, and establishConnection is called at
        // once with no delay. If the device is offline, its 5000 ms retry loop takes over.
        SentryLogcatAdapter.d(TAG, "onSocketConnectionClose: " + reason + " " + remote);
        if (getCurrentHome().getHomeProfile().getType() == HomeType.HUB) {
            setConnectionStatus(ConnectionStatus.GATEWAY_NOT_FOUND);
        }
        // Requires a SocketHandler instance; clearConnection ends the connection again if the
        // instance still exists.
        SocketHandler.getInstance().endConnection();
        clearConnection();
        establishConnection();
    }

    //[NETWORK]
    @Override
    public void onSocketConnectionError(Exception ex) {
        // Only logs the error, with no status change or reconnect here; reconnection happens only
        // in onSocketConnectionClose.
        SentryLogcatAdapter.d(TAG, "onSocketConnectionError: ", ex);
    }


    public void editBind(Bind obj) {
        // Local bind state changes only when the EDIT_BIND reply arrives in
        // onSocketMessageReceived.
        sendRequest(MessageParser.EDIT_BIND, obj);
    }

    public void setPowerResponseCallback(PowerResponseListener callback) {
        // Replaces any earlier listener, and passing null stops delivery of GET_POWER replies.
        powerResponseCallback = callback;
    }

    public void setAddVirtualRemoteCallback(AddVirtualRemoteCallback callback) {
        addVirtualRemoteCallback = callback;
    }

    public void setOtaProgressCallback(OtaProgressCallBack callback) {
        otaProgressCallback = callback;
    }

    public void setDeviceFoundCallback(DeviceFoundCallback deviceFoundCallback) {
        this.deviceFoundCallback = deviceFoundCallback;
    }

    public void setDeviceJoinedCallback(DeviceJoinedCallBack deviceJoinedCallback) {
        this.deviceJoinedCallBack = deviceJoinedCallback;
    }

    public void setSoloGetAuthTokenCallback(SoloAddDeviceCallback soloGetAuthTokenCallback) {
        this.soloGetAuthTokenCallback = soloGetAuthTokenCallback;
    }

    public OnPlaylistTracksCallback getPlaylistTracksCallback() {
        // Lets callers check which playlist listener, if any, is currently registered.
        return playlistTracksCallback;
    }

    public void setPlaylistTracksCallback(OnPlaylistTracksCallback playlistTracksCallback) {
        this.playlistTracksCallback = playlistTracksCallback;
    }


    /**
     * A null URL is ignored silently. Each request gets a fresh random UUID string, so two calls
     * with the same URL still produce distinct requests.
     */
    public void sendStartOta(String url) {
        if (url == null) {
            return;
        }
        StartOtaRequest request = new StartOtaRequest(url, UUID.randomUUID().toString());
        sendRequest(MessageParser.START_OTA, request);
    }

    /**
     * Values published through connectionStatus. establishConnection, the handshake and auth
     * replies, DEVICE_LIST, onSocketConnectionClose and clearConnection set them, and observers
     * must also handle null.
     */
    public enum ConnectionStatus {
        DATA_RECEIVED,
        CONNECTING,
        SEND_REGISTER,
        WAIT_FOR_ACCEPT,
        RECEIVING_DATA,
        NO_INTERNET_CONNECTION,
        SERVER_CONNECTION_LOSS,
        GATEWAY_NOT_FOUND,
        GW_NEED_UPDATE,
        CL_NEED_UPDATE
    }
}
