[
{"question":"What is the capital of Australia?","optA":"Sydney","optB":"Melbourne","optC":"Canberra","optD":"Perth","answer":"C"},
{"question":"What is the capital of Canada?","optA":"Ottawa","optB":"Toronto","optC":"Montreal","optD":"Vancouver","answer":"A"},
{"question":"What is the capital of Japan?","optA":"Osaka","optB":"Tokyo","optC":"Kyoto","optD":"Nagoya","answer":"B"},
{"question":"What is the capital of Brazil?","optA":"Rio de Janeiro","optB":"São Paulo","optC":"Salvador","optD":"Brasília","answer":"D"},
{"question":"What is the capital of Egypt?","optA":"Cairo","optB":"Alexandria","optC":"Giza","optD":"Luxor","answer":"A"},
{"question":"What is the capital of Turkey?","optA":"Istanbul","optB":"Izmir","optC":"Ankara","optD":"Bursa","answer":"C"},
{"question":"What is the capital of Kenya?","optA":"Mombasa","optB":"Nairobi","optC":"Kisumu","optD":"Nakuru","answer":"B"},
{"question":"What is the capital of Argentina?","optA":"Córdoba","optB":"Rosario","optC":"Mendoza","optD":"Buenos Aires","answer":"D"},
{"question":"What is the capital of Norway?","optA":"Bergen","optB":"Oslo","optC":"Trondheim","answer":"B"},
{"question":"What is the capital of India?","optA":"Mumbai","optB":"Kolkata","optC":"New Delhi","optD":"Chennai","answer":"C"},
{"question":"What is the capital of South Korea?","optA":"Seoul","optB":"Busan","answer":"A"},
{"question":"What is the capital of Peru?","optA":"Cusco","optB":"Arequipa","optC":"Trujillo","optD":"Lima","answer":"D"},
{"question":"What is the capital of Morocco?","optA":"Casablanca","optB":"Marrakesh","optC":"Rabat","optD":"Fez","answer":"C"},
{"question":"What is the capital of Vietnam?","optA":"Hanoi","optB":"Ho Chi Minh City","optC":"Da Nang","optD":"Hue","answer":"A"},
{"question":"What is the capital of New Zealand?","optA":"Auckland","optB":"Wellington","optC":"Christchurch","optD":"Hamilton","answer":"B"},
{"question":"What is the capital of Portugal?","optA":"Porto","optB":"Braga","optC":"Coimbra","optD":"Lisbon","answer":"D"}
]
